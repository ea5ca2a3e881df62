/*
 * Gathers the activity-side Hilt entry points into one abstract type: the activity ViewModel
 * factory entry, the fragment component builder entry point, a component marker, a welcome entry
 * point and one injector interface per screen activity. The inject listeners cast the generated
 * component to a single injector, as AboutAppInjectListener does with AboutAppActivityInjector.
 */
package app.base;

import app.account.ui.AboutAppActivityInjector;
import app.account.ui.AccountInfoActivityInjector;
import app.hilt.component.ComponentMarker;
import app.hilt.viewmodel.ViewModelFactories;
import app.screens.AlphaActivityInjector;
import app.screens.BetaActivityInjector;
import app.screens.ChiActivityInjector;
import app.screens.DeltaActivityInjector;
import app.screens.EpsilonActivityInjector;
import app.screens.EtaActivityInjector;
import app.screens.GammaActivityInjector;
import app.screens.IotaActivityInjector;
import app.screens.KappaActivityInjector;
import app.screens.LambdaActivityInjector;
import app.screens.MuActivityInjector;
import app.screens.NuActivityInjector;
import app.screens.OmicronActivityInjector;
import app.screens.PhiActivityInjector;
import app.screens.PiActivityInjector;
import app.screens.RhoActivityInjector;
import app.screens.SigmaActivityInjector;
import app.screens.TauActivityInjector;
import app.screens.ThetaActivityInjector;
import app.screens.UpsilonActivityInjector;
import app.screens.XiActivityInjector;
import app.screens.ZetaActivityInjector;
import app.welcome.listeners.WelcomeEntryPoint;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * For that cast to succeed, a screen's injector interface has to be among the types the component
 * object implements, as listed here, so a new activity's injector would need adding to this list.
 */
public abstract class AppComponentBase
        implements ViewModelFactories.ActivityEntry, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ComponentMarker, AboutAppActivityInjector, AccountInfoActivityInjector, AlphaActivityInjector, BetaActivityInjector, GammaActivityInjector, DeltaActivityInjector, EpsilonActivityInjector, ZetaActivityInjector, EtaActivityInjector, ThetaActivityInjector, IotaActivityInjector, KappaActivityInjector,
        LambdaActivityInjector, MuActivityInjector, NuActivityInjector, XiActivityInjector, OmicronActivityInjector, PiActivityInjector, RhoActivityInjector, SigmaActivityInjector, TauActivityInjector, UpsilonActivityInjector, PhiActivityInjector, ChiActivityInjector, WelcomeEntryPoint {
}
