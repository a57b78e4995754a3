/*
 * Runs the plant chat screen. A question that is typed, picked from a chip or dictated is checked
 * in onSendClick and gated by sendGated. sendMessage then appends a user row and an empty bot row
 * to the fragment-scoped chatList and starts the request. Each change submits a fresh copy of
 * chatList to the adapter, whose callbacks report typing progress and the end of each bot row's
 * animation. Input stays locked from sendMessage until that animation ends with msgCountClick set
 * or the loading dialog is cancelled. The static handlers take the fragment explicitly and read
 * binding, so they must run only after onCreateView.
 */
package com.syneza.plantdetection.views.dashboard.expertChat

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.billing2.BillingManager
import app.databinding.ChatBinding
import app.main.BaseFragment
import app.prefs.AppPrefs
import com.hm.admanagerx.AdConfigManager
import com.hm.admanagerx.AdManager
import com.hm.admanagerx.isInternetConnected
import com.hm.admanagerx.isPremiumUser
import com.syneza.plantdetection.MainActivity
import com.syneza.plantdetection.MainViewModel
import com.syneza.plantdetection.views.dashboard.drariRia.model.ChatMessage
import com.syneza.plantdetection.views.dashboard.expertChat.adapter.AIChatAdapter
import com.syneza.plantdetection.views.dashboard.expertChat.model.AIChatModel
import com.syneza.plantdetection.views.dashboard.expertChat.model.ChatCountModel
import com.syneza.plantdetection.views.dashboard.expertChat.model.ChatMonetizationEnum
import com.syneza.plantdetection.views.dashboard.home.model.HomeNavigation
import com.syneza.plantdetection.views.inAppPurchase.InAppPurchaseActivity
import com.syneza.plantdetection.views.inAppPurchase.InAppSubscriptionActivity
import di.components.ComponentManager
import dialogs.BottomDialog
import dialogs.LoadingDialog
import javax.inject.Inject
import kotlinx.coroutines.launch
import plant.identifier.plantparentai.app.R

/**
 * The AI plant chat: the user's questions go to ExpertChatViewModel.chatRequest, and
 * ChatRequestCollector fills the bot's last bubble with the reply. Counted chat modes are gated
 * by mainViewModel.chatMonetization; an exhausted allowance opens the purchase screen instead.
 */
class ExpertChatFragment : BaseFragment() {

    /**
     * Scoped to this fragment, so chatList and the request flags outlive a view rebuild for as
     * long as the fragment lives.
     */
    val viewModel: ExpertChatViewModel by viewModels()
    /**
     * Shared with the hosting activity; it holds the chat allowance, the monetisation mode and the
     * purchase-screen guard.
     */
    val mainViewModel: MainViewModel by activityViewModels()

    @Inject
    lateinit var prefStoreImpl: AppPrefs

    @Inject
    lateinit var loadingDialog: LoadingDialog

    @Inject
    lateinit var billingClientLifecycle: BillingManager

    /**
     * Set in onCreateView; every handler below reads it, so none may run before the view exists.
     */
    lateinit var binding: ChatBinding
    var aIChatAdapter: AIChatAdapter? = null
    /**
     * Stops the fields from being injected again when the same fragment is attached a second time.
     */
    private var injected = false
    /**
     * True only between a successful ad load and the next show, failure or close.
     */
    private var rewardAdReady = false
    private var noInternetDialog: BottomDialog? = null
    private var adOrProDialog: BottomDialog? = null
    /**
     * Registered again in each onViewCreated. Until then it is null, and onMicClick skips the
     * launch.
     */
    private var speechLauncher: ActivityResultLauncher<Intent>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The fields are filled once, by the component that the generated injector stands for.
        if (!injected) {
            injected = true
            (ComponentManager(this).generatedComponent() as ExpertChatFragment_GeneratedInjector)
                .injectExpertChatFragment(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_expert_chat, container, false)
        // Lets bound layout expressions follow LiveData only while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isBarShow(false)
        showHomeAd(false)
        // Only a RESULT_OK reply is used, and only its first transcription. A cancelled or empty
        // result leaves the input unchanged.
        speechLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()
                    ?.let { onTextUpdate(this, it) }
            }
        }
        // The three callbacks deliver a tapped suggestion's text, a bot row's typing progress, and
        // the end of its typing animation.
        aIChatAdapter = AIChatAdapter(
            { text -> onTextResult(this, text) },
            { index, position -> updateChatIndex(this, index, position) },
            { position -> onCountResult(this, position) }
        )
        binding.rvChat.adapter = aIChatAdapter
        // The greeting and the system prompt are set up once per view model.
        if (viewModel.chatList.isEmpty()) {
            viewModel.defaultMessageModel(requireContext())
            val initChat = viewModel.defaultChatModel(requireContext())
            viewModel.initChatModel = initChat
            viewModel.chatList.add(initChat)
        }
        // toList() hands ListAdapter a new list each time. Submitting the same mutable instance
        // again would be ignored, and no diff would run.
        aIChatAdapter?.submitList(viewModel.chatList.toList())

        binding.ivBack.setOnClickListener(ExpertChatClickListener(this, 0))
        binding.ivSentChat.setOnClickListener(ExpertChatClickListener(this, 1))
        binding.ivMic.setOnClickListener(ExpertChatClickListener(this, 2))
        binding.ivAdChat.setOnClickListener(ExpertChatClickListener(this, 4))
        binding.tvPro.setOnClickListener(ExpertChatClickListener(this, 5))
        binding.ivDelete.setOnClickListener(ExpertChatClickListener(this, 6))

        // Tied to the view's lifecycle, so updates stop when the view is destroyed; each value
        // redraws the remaining-messages counter.
        mainViewModel.chatCountLive.observe(viewLifecycleOwner) { onChatCountResult(this, it) }
        mainViewModel.loadChatMonetization()
        // Collection stops with the view, while the delayed focus below runs on the fragment's own
        // scope.
        viewLifecycleOwner.lifecycleScope.launch { observeChatRequests() }
        lifecycleScope.launch { focusInputAfterDelay() }
        // Preloads a rewarded ad so that a gate asking for one can show it at once.
        loadRewardedAd()
    }

    override fun onDestroyView() {
        // The typing animation is paused before the view goes away.
        aIChatAdapter?.pauseAnimation()
        super.onDestroyView()
    }

    /**
     * sendMessage disables input; it is turned back on only here, called from onCountResult,
     * onLoadingDialogCancel or runFlagFallback.
     */
    fun enableClick() {
        binding.ivSentChat.isEnabled = true
        binding.etChat.isEnabled = true
    }

    private fun disableClick() {
        binding.ivSentChat.isEnabled = false
        binding.etChat.isEnabled = false
    }

    /**
     * internet = true tells of a lost connection, false of a failed request.
     */
    fun showNoInternetDialog(internet: Boolean) {
        // Only the lost-connection case gets a subtitle. The dialog has a single OK button and no
        // second one.
        val dialog = BottomDialog(
            requireContext(),
            getString(if (internet) R.string.no_internet_connection else R.string.something_wrong),
            if (internet) getString(R.string.no_internet_connection_subtitle) else null,
            getString(android.R.string.ok),
            null
        )
        dialog.setPrimaryClickListener { view -> dismissNoInternetDialog(dialog, view) }
        noInternetDialog = dialog
        dialog.show()
    }

    /**
     * The counted modes need chats left; the modes without an allowance send at once for premium
     * and S3 users, after a rewarded ad for S1, and with the watch-ad-or-premium choice for S2.
     */
    private fun sendGated(text: String) {
        // A missing count reads as 0. So in S1_COUNT_M_AD_CHAT and S2POP_COUNT_M_AD_CHAT,
        // remaining 2 sends, while 0 or no value opens the purchase screen.
        val count = mainViewModel.chatCountLive.value
        // Any mode not named in a branch opens the purchase screen.
        when (mainViewModel.chatMonetization) {
            ChatMonetizationEnum.PREMIUM,
            ChatMonetizationEnum.S3_COUNT_M_CHAT -> sendMessage(text)
            ChatMonetizationEnum.S1_COUNT_M_AD_CHAT,
            ChatMonetizationEnum.S2POP_COUNT_M_AD_CHAT ->
                if ((count?.remaining ?: 0) > 0) sendMessage(text) else navigateToPurchase()
            ChatMonetizationEnum.S1_COUNT_0_AD_CHAT -> showRewardAd()
            ChatMonetizationEnum.S2POP_COUNT_0_AD_CHAT -> showAdOrProDialog()
            else -> navigateToPurchase()
        }
    }

    private fun sendMessage(text: String) {
        viewModel.querry = text
        // A user row and then an empty, not-yet-animated bot row are appended, so the bot row is
        // last. Starting from the greeting alone, the list grows to 3 and the scroll goes to index
        // 2.
        viewModel.chatList.add(AIChatModel(AIChatModel.IS_USER, ChatMessage(role = "user", content = text), arrayListOf(), true))
        viewModel.chatList.add(AIChatModel(AIChatModel.IS_BOT, ChatMessage(role = "assistant", content = ""), arrayListOf(), false))
        aIChatAdapter?.submitList(viewModel.chatList.toList())
        binding.rvChat.smoothScrollToPosition(viewModel.chatList.size - 1)
        binding.etChat.text.clear()
        // Input stays locked until the reply's typing finishes or the loading dialog is cancelled.
        disableClick()
        viewModel.isApiCalled = true
        viewModel.chatRequest()
    }

    private fun showAdOrProDialog() {
        // The primary button leads to a rewarded ad through onDialogConfirmClick; the tertiary one
        // opens the purchase screen.
        val dialog = BottomDialog(
            requireContext(),
            getString(R.string.get_free_scan),
            getString(R.string.watch_an_ad_to_get_free_scan),
            getString(R.string.get_free_scan),
            getString(R.string.get_unlimited_scans)
        )
        dialog.setPrimaryClickListener { view -> onDialogConfirmClick(this, dialog, view) }
        dialog.setTertiaryClickListener { view -> onDialogCancelClick(this, dialog, view) }
        adOrProDialog = dialog
        dialog.show()
    }

    private fun loadRewardedAd() {
        // Returns quietly when detached; premium users and offline devices never load an ad.
        val host = activity ?: return
        if (!host.isPremiumUser() && host.isInternetConnected()) {
            // Load success and failure only set the ready flag; the third callback does nothing.
            AdManager.instance.loadRewardedAd(
                this,
                AdConfigManager.SCAN_REWARDED_AD,
                { rewardAdReady = true },
                { rewardAdReady = false },
                { }
            )
        }
    }

    /**
     * Earning the reward sends the pending question; without an ad the no-internet dialog tells
     * why nothing happened.
     */
    fun showRewardAd() {
        val host = activity
        if (rewardAdReady && host != null) {
            // The host must be a MainActivity for this cast.
            AdManager.instance.showRewardedAd(
                host as MainActivity,
                AdConfigManager.SCAN_REWARDED_AD,
                { viewModel.querry.takeIf { it.isNotEmpty() }?.let { sendMessage(it) } },
                {
                    // Clears the flag and loads a fresh ad, as onCloseAction does.
                    rewardAdReady = false
                    loadRewardedAd()
                }
            )
        } else {
            // Passes true, for the lost-connection text, when there is no host or no connection.
            // Being online without a ready ad gives the generic error instead.
            showNoInternetDialog(host?.isInternetConnected() != true)
        }
    }

    private fun navigateToPurchase() {
        // chatCountsLoaded lets only the first call open a screen. Later calls do nothing until
        // onPremiumClick clears it.
        if (!mainViewModel.chatCountsLoaded) {
            mainViewModel.chatCountsLoaded = true
            // Alternates between the two purchase screens, as the diagnose tab does.
            if (prefStoreImpl.getIsPremiumScreen()) {
                InAppPurchaseActivity().show(childFragmentManager, "InAppPurchaseActivity")
                // The stored flag flips on each opening. With it true, the purchase screen shows
                // and the next call shows the subscription screen.
                prefStoreImpl.setIsPremiumScreen(false)
            } else {
                InAppSubscriptionActivity().show(childFragmentManager, "InAppSubscriptionActivity")
                prefStoreImpl.setIsPremiumScreen(true)
            }
        }
    }

    fun navigateToHome() {
        // Pops one back-stack entry, returning to whatever screen opened the chat.
        findNavController().popBackStack()
    }

    companion object {

        @JvmStatic
        fun onBackClick(fragment: ExpertChatFragment, view: View) {
            fragment.navigateToHome()
        }

        @JvmStatic
        fun onSendClick(fragment: ExpertChatFragment, view: View) {
            // Trimmed empty text sends nothing, and the connection is checked before any gate.
            val text = fragment.binding.etChat.text.toString().trim()
            if (text.isEmpty()) return
            if (fragment.activity?.isInternetConnected() != true) {
                fragment.showNoInternetDialog(true)
                return
            }
            // querry is stored before gating because the reward-ad path resends it after the ad.
            fragment.viewModel.querry = text
            fragment.sendGated(text)
        }

        @JvmStatic
        fun onMicClick(fragment: ExpertChatFragment, view: View) {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            // Raised before launching and lowered if launch throws, for example when no speech
            // recogniser is installed; onTextUpdate lowers it after a result.
            fragment.viewModel.isVoiceToSpeech = true
            try {
                fragment.speechLauncher?.launch(intent)
            } catch (e: Exception) {
                fragment.viewModel.isVoiceToSpeech = false
                e.printStackTrace()
            }
        }

        /**
         * Camera and gallery open the scan screen in diagnose mode.
         */
        @JvmStatic
        fun onCameraClick(fragment: ExpertChatFragment, view: View) {
            // The mode is stored on the activity-scoped view model before navigating, so it is
            // already set when the scan screen opens.
            fragment.mainViewModel.homeNavigation = HomeNavigation.DIAGNOSE
            fragment.navigateToScan()
        }

        @JvmStatic
        fun onGalleryClick(fragment: ExpertChatFragment, view: View) {
            fragment.mainViewModel.homeNavigation = HomeNavigation.DIAGNOSE
            fragment.navigateToScan()
        }

        @JvmStatic
        fun onPremiumClick(fragment: ExpertChatFragment, view: View) {
            // Clearing the guard lets the purchase screen open even after one has already been
            // shown.
            fragment.mainViewModel.chatCountsLoaded = false
            fragment.navigateToPurchase()
        }

        /**
         * Asks before clearing the conversation back to the greeting.
         */
        @JvmStatic
        fun onHistoryClick(fragment: ExpertChatFragment, view: View) {
            val dialog = BottomDialog(
                fragment.requireContext(),
                fragment.getString(R.string.do_you_want_to_delete),
                null,
                fragment.getString(R.string.delete),
                fragment.getString(android.R.string.cancel)
            )
            dialog.setPrimaryClickListener {
                // The conversation is cleared and the stored greeting row is put back first. If
                // none was stored, the list is left empty.
                fragment.viewModel.chatList.clear()
                fragment.viewModel.initChatModel?.let { fragment.viewModel.chatList.add(it) }
                fragment.viewModel.defaultMessageModel(fragment.requireContext())
                fragment.aIChatAdapter?.submitList(fragment.viewModel.chatList.toList())
                dismissDeleteDialog(dialog, it)
            }
            dialog.setTertiaryClickListener { dismissDeleteDialog(dialog, it) }
            dialog.show()
        }

        @JvmStatic
        fun runFlagAction(fragment: ExpertChatFragment, flag: Boolean): Any {
            fragment.rewardAdReady = flag
            return Unit
        }

        @JvmStatic
        fun runFlagFallback(fragment: ExpertChatFragment, flag: Boolean): Any {
            // Only true re-enables input; false leaves it unchanged.
            if (flag) fragment.enableClick()
            return Unit
        }

        @JvmStatic
        fun onStartAction(fragment: ExpertChatFragment): Any {
            // This and onFinishAction show and dismiss the injected loading dialog.
            fragment.loadingDialog.show()
            return Unit
        }

        @JvmStatic
        fun onFinishAction(fragment: ExpertChatFragment): Any {
            fragment.loadingDialog.dismiss()
            return Unit
        }

        @JvmStatic
        fun onShowAction(fragment: ExpertChatFragment): Any {
            // Pauses the adapter's typing animation; onHideAction resumes it on the last row.
            fragment.aIChatAdapter?.pauseAnimation()
            return Unit
        }

        @JvmStatic
        fun onHideAction(fragment: ExpertChatFragment): Any {
            // With 3 rows, index 2 resumes; an empty list resumes nothing.
            val last = fragment.viewModel.chatList.size - 1
            if (last >= 0) fragment.aIChatAdapter?.resumeAnimation(last)
            return Unit
        }

        @JvmStatic
        fun onOpenAction(fragment: ExpertChatFragment): Any {
            // Goes straight to showRewardAd and its ready check.
            fragment.showRewardAd()
            return Unit
        }

        @JvmStatic
        fun onCloseAction(fragment: ExpertChatFragment): Any {
            // Clears the flag and preloads the next ad.
            fragment.rewardAdReady = false
            fragment.loadRewardedAd()
            return Unit
        }

        /**
         * A suggestion chip sends its text as the question.
         */
        @JvmStatic
        fun onTextResult(fragment: ExpertChatFragment, text: String): Any {
            // Going through onSendClick gives chip text the same trim, empty, connectivity and
            // gating checks as typed text.
            fragment.binding.etChat.setText(text)
            onSendClick(fragment, fragment.binding.ivSentChat)
            return Unit
        }

        /**
         * Speech-to-text puts the recognised words in the input for the user to send.
         */
        @JvmStatic
        fun onTextUpdate(fragment: ExpertChatFragment, text: String): Any {
            fragment.viewModel.isVoiceToSpeech = false
            fragment.binding.etChat.setText(text)
            // Moves the cursor to the end so the user can keep typing.
            fragment.binding.etChat.setSelection(text.length)
            return Unit
        }

        /**
         * The typing animation of a bot row has ended: the row is marked complete and, in a
         * counted mode, input opens again now that the reply is shown.
         */
        @JvmStatic
        fun onCountResult(fragment: ExpertChatFragment, position: Int): Any {
            // getOrNull ignores a position that is no longer in the list, such as after the
            // history was cleared.
            fragment.viewModel.chatList.getOrNull(position)?.isAnimComplete = true
            // msgCountClick is consumed once: input opens again only on the first finished
            // animation after it was set.
            if (fragment.viewModel.msgCountClick) {
                fragment.viewModel.msgCountClick = false
                fragment.enableClick()
            }
            return Unit
        }

        @JvmStatic
        fun onChatCountResult(fragment: ExpertChatFragment, model: ChatCountModel?): Any {
            // Only the three counted modes show the counter, and it shows 0 when the model is
            // null.
            val counted = fragment.mainViewModel.chatMonetization == ChatMonetizationEnum.S1_COUNT_M_AD_CHAT ||
                fragment.mainViewModel.chatMonetization == ChatMonetizationEnum.S2POP_COUNT_M_AD_CHAT ||
                fragment.mainViewModel.chatMonetization == ChatMonetizationEnum.S3_COUNT_M_CHAT
            fragment.binding.tvMessageLeft.visibility = if (counted) View.VISIBLE else View.GONE
            if (counted) fragment.binding.tvMessageLeft.text = (model?.remaining ?: 0).toString()
            return Unit
        }

        @JvmStatic
        fun onStateResult(fragment: ExpertChatFragment, premium: Boolean?): Any {
            // A null premium state counts as not premium, so the pro and ad buttons show.
            fragment.binding.tvPro.visibility = if (premium == true) View.GONE else View.VISIBLE
            fragment.binding.ivAdChat.visibility = if (premium == true) View.GONE else View.VISIBLE
            return Unit
        }

        /**
         * Callbacks that do nothing and return Unit.
         */
        @JvmStatic
        fun defaultAction(): Any = Unit

        @JvmStatic
        fun fallbackAction(): Any = Unit

        @JvmStatic
        fun onDialogConfirmClick(fragment: ExpertChatFragment, dialog: BottomDialog, view: View) {
            dialog.dismiss()
            // The dialog is closed first. The ad is then shown from a coroutine on the fragment's
            // scope, which is cancelled if the fragment is destroyed.
            fragment.lifecycleScope.launch { fragment.showRewardAdAfterDelay() }
        }

        @JvmStatic
        fun onDialogCancelClick(fragment: ExpertChatFragment, dialog: BottomDialog, view: View) {
            dialog.dismiss()
            // Still subject to the chatCountsLoaded guard in navigateToPurchase.
            fragment.navigateToPurchase()
        }

        @JvmStatic
        fun onDialogCloseClick(fragment: ExpertChatFragment, dialog: BottomDialog, view: View) {
            dialog.dismiss()
        }

        /**
         * Cancelling the loading dialog gives up the pending request and opens input again.
         */
        @JvmStatic
        fun onLoadingDialogCancel(fragment: ExpertChatFragment, dialog: DialogInterface) {
            fragment.viewModel.isApiCalled = false
            fragment.enableClick()
        }

        /**
         * Keeps the typing position of a bot row, so a rebind resumes where it stopped.
         */
        @JvmStatic
        fun updateChatIndex(fragment: ExpertChatFragment, index: Int, position: Int): Any {
            fragment.viewModel.chatList.getOrNull(position)?.currentIndex = index
            // Autoscroll follows the typing only while the user has not scrolled up, so reading
            // earlier messages is not interrupted.
            if (fragment.viewModel.userScrolledUp.not()) fragment.binding.rvChat.scrollToPosition(position)
            return Unit
        }

        @JvmStatic
        fun dismissAdOrProDialog(dialog: BottomDialog, view: View) {
            // Each dismiss helper closes the dialog it is given; the view parameter fits the
            // click-listener shape.
            dialog.dismiss()
        }

        @JvmStatic
        fun dismissNoInternetDialog(dialog: BottomDialog, view: View) {
            dialog.dismiss()
        }

        @JvmStatic
        fun dismissDeleteDialog(dialog: BottomDialog, view: View) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onRetryAdClick(fragment: ExpertChatFragment, activity: FragmentActivity, view: View) {
            // Reloads the rewarded ad.
            fragment.loadRewardedAd()
        }
    }
}
