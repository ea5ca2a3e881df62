package app.base;

import app.account.ui.AboutAppActivityInjector;
import app.account.ui.AccountInfoActivityInjector;
import app.hilt.component.ComponentMarker;
import app.hilt.viewmodel.ViewModelFactories;
import app.screens.alpha.AlphaActivityInjector;
import app.screens.alpha.BetaActivityInjector;
import app.screens.delta.DeltaActivityInjector;
import app.screens.delta.EpsilonActivityInjector;
import app.screens.eta.EtaActivityInjector;
import app.screens.eta.IotaActivityInjector;
import app.screens.eta.KappaActivityInjector;
import app.screens.eta.ThetaActivityInjector;
import app.screens.gamma.GammaActivityInjector;
import app.screens.lambda.LambdaActivityInjector;
import app.screens.lambda.MuActivityInjector;
import app.screens.nu.NuActivityInjector;
import app.screens.nu.XiActivityInjector;
import app.screens.omicron.OmicronActivityInjector;
import app.screens.phi.ChiActivityInjector;
import app.screens.phi.PhiActivityInjector;
import app.screens.pi.PiActivityInjector;
import app.screens.rho.RhoActivityInjector;
import app.screens.sigma.SigmaActivityInjector;
import app.screens.tau.TauActivityInjector;
import app.screens.upsilon.UpsilonActivityInjector;
import app.screens.zeta.ZetaActivityInjector;
import app.welcome.listeners.WelcomeEntryPoint;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Root component contract: one type that carries every activity-level inject method and entry
 * point, so a single generated component can serve every activity listed here. Each activity's
 * inject listener casts generatedComponent() to its own injector interface, so dropping an
 * interface from this list makes that cast fail at runtime.
 */
public abstract class AppComponentBase
        implements ViewModelFactories.ActivityEntry, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ComponentMarker, AboutAppActivityInjector, AccountInfoActivityInjector, AlphaActivityInjector, BetaActivityInjector, GammaActivityInjector, DeltaActivityInjector, EpsilonActivityInjector, ZetaActivityInjector, EtaActivityInjector, ThetaActivityInjector, IotaActivityInjector, KappaActivityInjector,
        LambdaActivityInjector, MuActivityInjector, NuActivityInjector, XiActivityInjector, OmicronActivityInjector, PiActivityInjector, RhoActivityInjector, SigmaActivityInjector, TauActivityInjector, UpsilonActivityInjector, PhiActivityInjector, ChiActivityInjector, WelcomeEntryPoint {
}
