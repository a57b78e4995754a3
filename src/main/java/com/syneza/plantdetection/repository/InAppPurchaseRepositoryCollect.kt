/*
 * Collects the billing client's UI state flow and turns each state into repository work.
 * Successful purchases go to the success handler, and acknowledgement results either set the
 * acknowledged flag or retry. A release request ends the billing flow, and consume results either
 * store the purchase token or retry the consume. The remaining states are only logged or ignored.
 */
package com.syneza.plantdetection.repository

// The purchase state flow never completes, so this suspends for the repository's lifetime.
internal suspend fun InAppPurchaseRepository.collectPurchaseState() {
        billingClientLifecycle.uiState
            .collect { uiState ->

                println("SamRivers ${uiState.value}")

                // User cancellation, restored subscriptions and any state not listed here fall
                // through with no action.
                when (uiState) {
                    is UiState.UserCancelledPurchase -> {}

                    is UiState.SuccessPurchase -> {
                        handlePurchaseSuccess(uiState.purchases)
                    }

                    is UiState.TransactionAcknowledge -> {
                        // A failed acknowledgement is retried rather than dropped.
                        if (uiState.isAcknowledged) {
                            markAcknowledged()

                        } else {
                            retryAcknowledgement()
                        }
                    }

                    is UiState.ProductDetailsReady -> {
                        println("SamRivers Repository ProductDetailsStandardized ${uiState.productDetailsStandardized}")
                    }

                    is UiState.SubscriptionRestored -> {}

                    is UiState.FailPurchase -> {
                        println("SamRivers Repository FailPurchase ${uiState.message}")
                    }

                    is UiState.ReleaseManager -> {
                        println("SamRivers Repository ReleaseManager ")
                        billingClientLifecycle.terminateBillingFlow()
                    }

                    is UiState.SuccessConsumePurchase -> {
                        println("SamRivers Repository SuccessConsumePurchase ")
                        // On a successful consume, the token is stored first, then the actor's
                        // purchase state goes back to Loading.
                        prefStore.saveConsumePurchaseTokens(uiState.purchaseToken)

                        uiStateActor.updateState(
                            uiState.copy(
                                purchaseState = UiState.Loading
                            )
                        )
                    }

                    is UiState.FailedConsumePurchase -> {
                        println("SamRivers Repository FailedConsumePurchase")
                        // retryConsume suspends for retryDelayMillis, consumes again and bumps
                        // retryCount, so the state reset below runs only after that wait.
                        retryConsume(uiState.purchase)
                        uiStateActor.updateState(
                            uiState.copy(purchaseState = UiState.Loading)
                        )
                    }

                    else -> {}
                }

            }

    }
