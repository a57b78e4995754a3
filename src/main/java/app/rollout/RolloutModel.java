/*
 * Abstract base for rollout values with a version constant of zero; loading the class maps both
 * RolloutModel and RolloutAssignment to DaoHolder.INSTANCE on a new builder.
 */
package app.rollout;

import encoding.EncoderRegistry;
import encoding.json.JsonDataEncoderBuilder;

public abstract class RolloutModel {

     public static final int version = 0;

    // Registers the rollout types with a JSON encoder builder.
    static {
        EncoderRegistry encoderRegistry = new JsonDataEncoderBuilder();
        encoderRegistry.registerEncoder(RolloutModel.class, DaoHolder.INSTANCE);
        encoderRegistry.registerEncoder(RolloutAssignment.class, DaoHolder.INSTANCE);
    }
}
