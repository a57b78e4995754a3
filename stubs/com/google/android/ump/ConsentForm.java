// Stand-in for Google's User Messaging Platform ConsentForm (com.google.android.ump; not served).
// No consent form is shown here: the app only uses its dismissal listener type.
package com.google.android.ump;

public interface ConsentForm {

    /** Told when the form is closed; the error is null when it closed normally. */
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
