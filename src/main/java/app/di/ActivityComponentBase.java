package app.di;

/**
 * Groups every activity injector interface, so one component instance serves all activities.
 */
public abstract class ActivityComponentBase implements shell.ShellActivityInjector,
    screens.ScreenActivityInjector,
    ue.FlowActivityInjector,
    ve.StageActivityInjector,
    hosts.HostActivityInjector,
    lifecycle.ActivityEntryPoint,
    managers.ActivityComponentEntryPoint,
    component.GeneratedComponent {
}
