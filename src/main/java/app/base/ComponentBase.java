/*
 * The fragment-side counterpart, listing the fragment injectors, including the
 * ChangePasswordDialogInjector that HiltFragmentBase casts to.
 */
package app.base;

import app.account.ui.AccountFragmentInjector;
import app.account.ui.ChangePasswordDialogInjector;
import app.hilt.component.ComponentMarker;
import app.hilt.viewmodel.ViewModelFactories;
import app.screens.PsiFragmentInjector;

public abstract class ComponentBase implements ViewModelFactories.FragmentEntry, ComponentMarker, ChangePasswordDialogInjector, AccountFragmentInjector, PsiFragmentInjector {
}
