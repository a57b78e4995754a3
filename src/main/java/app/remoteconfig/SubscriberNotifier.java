package app.remoteconfig;

import app.rollout.RolloutsState;

import subscribers.PlantDetailState;

/**
 * Helper class that notifies the Subscriber about an available {@link RolloutsState}.
 *
 */
public final class SubscriberNotifier implements Runnable {

    public final int kind;
    public final PlantDetailState listener;
    public final RolloutsState result;

    /**
     * Creates an instance of this class with a {@link PlantDetailState},
     * a {@link RolloutsState} and the kind of notification.
     */
    public SubscriberNotifier(PlantDetailState listener, RolloutsState result, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.result = result;
    }

    /**
     * Runs on whatever executor it is handed to, so the subscriber is called on that executor's
     * thread. Every kind currently makes the same onRolloutsStateChanged call.
     */
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                listener.onRolloutsStateChanged(result);
                return;
            default:
                listener.onRolloutsStateChanged(result);
                return;
        }
    }
}
