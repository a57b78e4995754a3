/*
 * Builds the App Check implementation object when the component container asks for it. The four
 * qualified keys given at construction select which registered executors the container returns.
 * create passes those executors, along with the app instance and a provider of the dependency,
 * into the a_2 constructor in a fixed order.
 */
package app.appcheck;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import appcore.AppInstance;

import container.ComponentLookup;

import registry.InstanceFactory;
import registry.QualifiedKey;

import services.ProvidedDependency;

/** Creates the App Check instance from the component container. */
public final class AppCheckComponentFactory implements InstanceFactory {

  public final QualifiedKey backgroundExecutor;
  public final QualifiedKey lightweightExecutor;
  public final QualifiedKey blockingExecutor;
  public final QualifiedKey scheduledExecutor;

  public AppCheckComponentFactory(
      QualifiedKey backgroundExecutor,
      QualifiedKey lightweightExecutor,
      QualifiedKey blockingExecutor,
      QualifiedKey scheduledExecutor) {
    this.backgroundExecutor = backgroundExecutor;
    this.lightweightExecutor = lightweightExecutor;
    this.blockingExecutor = blockingExecutor;
    this.scheduledExecutor = scheduledExecutor;
  }

  @Override
  public final Object create(ComponentLookup componentContainer) {
    // The argument order must match the a_2 constructor: background, lightweight, blocking, then
    // the scheduled service, so swapping keys hands the wrong pool to each role. Each getQualified
    // result is cast, so a key registered with a different type fails here with
    // ClassCastException.
    return new com.google.firebase.appcheck.internal.a_2(
        (AppInstance) componentContainer.get(AppInstance.class),
        componentContainer.getProvider(ProvidedDependency.class),
        (Executor) componentContainer.getQualified(backgroundExecutor),
        (Executor) componentContainer.getQualified(lightweightExecutor),
        (Executor) componentContainer.getQualified(blockingExecutor),
        (ScheduledExecutorService) componentContainer.getQualified(scheduledExecutor));
  }
}
