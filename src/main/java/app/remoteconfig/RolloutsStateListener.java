/*
 * Converts a finished remote-config task's result into a RolloutsState for one subscriber. The
 * state is built by the publisher's state factory. Delivery is a SubscriberNotifier of kind 1
 * posted to the publisher's executor, which then calls onRolloutsStateChanged on the subscriber.
 */
package app.remoteconfig;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import java.util.concurrent.Executor;

import configdata.RemoteConfigData;

import factories.RolloutsStateFactory;

import publishers.InsectRequest;

import app.rollout.RolloutsState;

import subscribers.PlantDetailState;

/**
 * Publishes the {@link RolloutsState} built from a finished task to a subscriber.
 */
public final class RolloutsStateListener implements OnSuccessListener<RemoteConfigData> {
    public final InsectRequest publisher;
    public final Task task;
    public final PlantDetailState callback;

    public RolloutsStateListener(
            InsectRequest publisher, Task task, PlantDetailState callback) {
        this.publisher = publisher;
        this.task = task;
        this.callback = callback;
    }

    /*
        Builds the rollouts state from the task result and hands it
        to the subscriber on the publisher's executor
    */
    @Override
    public final void onSuccess(RemoteConfigData remoteConfigData) {

        Task configTask = this.task;
        final PlantDetailState listener = this.callback;

        try {
            // The result is read from the task stored at construction; the onSuccess argument is
            // not used.
            RemoteConfigData result = (RemoteConfigData) configTask.getResult();
            // A null result ends the call without notifying anyone.
            if (result != null) {
                RolloutsStateFactory factory = (RolloutsStateFactory) this.publisher.stateFactory;
                // create can throw FirebaseRemoteConfigException, in which case nothing is posted
                // to the executor.
                RolloutsState state = factory.create(result);

                ((Executor) publisher.executor).execute(new SubscriberNotifier(listener, state, 1));
            }
        }
        catch (FirebaseRemoteConfigException e) {
            // The failure is logged at warning level and dropped, so the subscriber gets no state
            // for this result.
            Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.", e);
        }
    }


}
