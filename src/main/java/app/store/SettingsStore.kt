package app.store

import androidx.lifecycle.MutableLiveData

/**
 * The purchase state the billing repository posts and the paywalls observe: the pair is
 * (premium, purchase confirmed by the store just now).
 */
class SettingsStore : MutableLiveData<Pair<Boolean, Boolean>>()
