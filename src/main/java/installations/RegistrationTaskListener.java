/*
 * Completes a task with the Firebase installation ID when an entry arrives in one of three
 * registration statuses. The booleans report whether it acted, and a failure never completes the
 * task.
 */
package installations;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.installations.local.PersistedInstallation;
import com.google.firebase.installations.local.PersistedInstallationEntry;

public final class RegistrationTaskListener implements InstallationStateListener {
  public final TaskCompletionSource completer;

  public RegistrationTaskListener(TaskCompletionSource taskCompletionSource) {
    this.completer = taskCompletionSource;
  }

  @Override
  public boolean onFailure(Exception exception) {
    return false;
  }

  @Override
  public boolean onStateReceived(PersistedInstallationEntry persistedInstallationEntry) {

    PersistedInstallation.RegistrationStatus registrationStatus = persistedInstallationEntry.getRegistrationStatus();
    boolean isInstallNotUnregistered;
    // The flag is true for UNREGISTERED, REGISTERED or REGISTER_ERROR. Any other status returns
    // false and leaves the task untouched.
    if (!(registrationStatus == PersistedInstallation.RegistrationStatus.UNREGISTERED)
        && !(persistedInstallationEntry.getRegistrationStatus() == PersistedInstallation.RegistrationStatus.REGISTERED)
        && !(persistedInstallationEntry.getRegistrationStatus() == PersistedInstallation.RegistrationStatus.REGISTER_ERROR)) {
      isInstallNotUnregistered = false;
    } else {
      isInstallNotUnregistered = true;
    }

    if (!isInstallNotUnregistered) {
      return false;
    }
    // trySetResult does not throw if the task is already complete, so later matching entries
    // change nothing.
    completer.trySetResult(persistedInstallationEntry.getFirebaseInstallationId());
    return true;
  }
}
