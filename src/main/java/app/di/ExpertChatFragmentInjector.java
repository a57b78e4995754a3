package app.di;

import com.syneza.plantdetection.views.dashboard.expertChat.ExpertChatFragment;
import com.syneza.plantdetection.views.dashboard.expertChat.ExpertChatFragment_GeneratedInjector;
import com.syneza.plantdetection.views.dashboard.expertChat.ExpertChatFragment_MembersInjector;

import com.arr.billing.BillingManager;
import dialogs.LoadingDialog;
import app.prefs.AppPrefs;

/**
 * One class implements every fragment injector interface, so a single instance can serve as the
 * fragment component for all of them.
 */
public final class ExpertChatFragmentInjector implements pages.PageFragmentInjector, panels.PanelFragmentInjector,
        app.diagnose.ui.GridFragmentInjector, tabs.TabFragmentInjector, ExpertChatFragment_GeneratedInjector,
        cards.CardFragmentInjector, app.explore2.GalleryFragmentInjector, id.PreviewFragmentInjector,
        app.fragments.SummaryFragmentInjector, app.fragments.PickerFragmentInjector, app.fragments.SelectorFragmentInjector,
        app.fragments.EditorFragmentInjector, app.fragments.ViewerFragmentInjector, app.fragments.BrowserFragmentInjector,
        app.fragments.PagerFragmentInjector, app.fragments.StepperFragmentInjector, forms.FormFragmentInjector,
        sections.HeaderFragmentInjector, sections.FooterFragmentInjector, sections.BannerFragmentInjector,
        sections.MenuFragmentInjector, lists.ListFragmentInjector, td.TimelineFragmentInjector,
        details.DetailFragmentInjector, app.diagnose.args.OverviewFragmentInjector, app.navigation.args.CatalogFragmentInjector,
        app.ui2.ArticleFragmentInjector, overlays.OverlayFragmentInjector, app.ui.support.FeedFragmentInjector,
        app.ui.support.EntryFragmentInjector, ke.BoardFragmentInjector, widgets.WidgetFragmentInjector,
        sheets.ActionSheetInjector, sheets.OptionSheetInjector, sheets.ChoiceSheetInjector,
        sheets.InputSheetInjector, sheets.NoticeSheetInjector, sheets.PromptSheetInjector,
        sheets.AlertSheetInjector, sheets.ConfirmSheetInjector, sheets.MessageSheetInjector,
        sheets.StatusSheetInjector, sheets.ShareSheetInjector, sheets.FilterSheetInjector,
        sheets.SortSheetInjector, sheets.InfoSheetInjector, app.purchase.TaskFragmentInjector,
        app.purchase.ScheduleFragmentInjector, app.ui.support.FragmentEntryPoint, component.GeneratedComponent {
    public final ActivityComponentImpl activityComponentImpl;
    public final AppComponent applicationComponent;

    // Needs both the app and the activity component, because the injected members come from both
    // scopes.
    public ExpertChatFragmentInjector(AppComponent appComponentImpl, ActivityComponentImpl activityComponentImpl) {
        this.applicationComponent = appComponentImpl;
        this.activityComponentImpl = activityComponentImpl;
    }

    @Override // com.syneza.plantdetection.views.dashboard.expertChat.ExpertChatFragment_GeneratedInjector
    public final void injectExpertChatFragment(ExpertChatFragment expertChatFragment) {
        // App prefs and the billing manager come from app-level providers, so every fragment
        // shares them.
        ExpertChatFragment_MembersInjector.injectPrefStoreImpl(expertChatFragment, (AppPrefs) this.applicationComponent.appHelperProvider.get());
        // The loading dialog comes from provider0 of the activity component. It is cached once per
        // activity, so fragments in the same activity get the same dialog.
        ExpertChatFragment_MembersInjector.injectLoadingDialog(expertChatFragment, (LoadingDialog) this.activityComponentImpl.provider0.get());
        ExpertChatFragment_MembersInjector.injectBillingClientLifecycle(expertChatFragment, (BillingManager) this.applicationComponent.billingManagerProvider.get());
    }
}
