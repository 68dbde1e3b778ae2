/*
 * Declares the app's dependency-injection graph as a Dagger component tree. SingletonC is the
 * root, with ActivityRetainedC and ServiceC under it; ActivityC and ViewModelC sit under
 * ActivityRetainedC, FragmentC and ViewC under ActivityC, and ViewWithFragmentC under FragmentC.
 * Each parent reaches a child through a small module that names the child in its subcomponents
 * list and binds the child's Builder to the matching Hilt builder interface. Hilt's component
 * managers fetch those builders through the entry-point interfaces each component implements, so a
 * child can only be built after its parent exists. Bindings in a parent are visible to every
 * descendant, never the reverse.
 */
package net.bradalin.vault;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import jakarta.inject.Singleton;

import net.bradalin.vault.features.auth.AuthHelperModule;
import net.bradalin.vault.features.auth.OAuth2CallbackActivity_GeneratedInjector;
import net.bradalin.vault.features.dialogs.DialogsViewModel_HiltModules;
import net.bradalin.vault.features.downloads.DownloadHelperModule;
import net.bradalin.vault.features.fileicon.FileIconCacheModule;
import net.bradalin.vault.features.images.ImageLoaderModule;
import net.bradalin.vault.features.intl.IntlHelperModule;
import net.bradalin.vault.features.landing.LandingScreenViewModel_HiltModules;
import net.bradalin.vault.features.mobilevault.ActivityMobileVaultProviderModule;
import net.bradalin.vault.features.mobilevault.MobileVaultProviderModule;
import net.bradalin.vault.features.mobilevault.SecureStorageModule;
import net.bradalin.vault.features.mobilevault.SubscribeViewModel_HiltModules;
import net.bradalin.vault.features.notifications.NotificationHandlerViewModel_HiltModules;
import net.bradalin.vault.features.remotefilesdirpicker.RemoteFilesDirPickerScreenViewModel_HiltModules;
import net.bradalin.vault.features.repo.RepoGuardViewModel_HiltModules;
import net.bradalin.vault.features.repo.RepoInfoScreenViewModel_HiltModules;
import net.bradalin.vault.features.repo.RepoSetupBiometricUnlockDialogViewModel_HiltModules;
import net.bradalin.vault.features.repo.UnlockedRepoWrapperViewModel_HiltModules;
import net.bradalin.vault.features.repocreate.RepoCreateViewModel_HiltModules;
import net.bradalin.vault.features.repofiles.RepoFilesRecentScreenViewModel_HiltModules;
import net.bradalin.vault.features.repofiles.RepoFilesStorageScreenViewModel_HiltModules;
import net.bradalin.vault.features.repofilesdetails.RepoFilesDetailsScreenViewModel_HiltModules;
import net.bradalin.vault.features.repofilesmove.RepoFilesMoveScreenViewModel_HiltModules;
import net.bradalin.vault.features.reporemove.RepoRemoveScreenViewModel_HiltModules;
import net.bradalin.vault.features.repos.ReposScreenViewModel_HiltModules;
import net.bradalin.vault.features.repounlock.RepoUnlockScreenViewModel_HiltModules;
import net.bradalin.vault.features.settings.InfoScreenViewModel_HiltModules;
import net.bradalin.vault.features.settings.SettingsScreenViewModel_HiltModules;
import net.bradalin.vault.features.shareactivity.ShareActivityViewModel_HiltModules;
import net.bradalin.vault.features.shareactivity.ShareActivity_GeneratedInjector;
import net.bradalin.vault.features.sharetarget.ShareTargetRepoFilesViewModel_HiltModules;
import net.bradalin.vault.features.storage.StorageHelperModule;
import net.bradalin.vault.features.transfers.TransfersHelperModule;
import net.bradalin.vault.features.transfers.TransfersViewModel_HiltModules;
import net.bradalin.vault.features.uploads.TakePictureViewModel_HiltModules;
import net.bradalin.vault.features.uploads.UploadHelperModule;
import net.bradalin.vault.features.user.UserIconViewModel_HiltModules;

/**
 * Only a holder for the nested component types and builder modules; the outer class itself carries
 * no state or behaviour.
 */
public final class VaultApplication_HiltComponents {
  /**
   * The empty private constructor means the holder is never instantiated; everything useful is a
   * static nested type.
   */
  private VaultApplication_HiltComponents() {
  }

  /**
   * Leaf component for views created inside a fragment. It installs no modules of its own, so it
   * sees only what FragmentC and its ancestors bind, including the fragment instance bound when
   * FragmentC is built.
   */
  @Subcomponent
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * ViewWithFragmentCBuilderModule binds this to ViewWithFragmentComponentBuilder; by Hilt's
     * builder contract, the view instance is supplied before build.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Per-fragment component. Installing ViewWithFragmentCBuilderModule is what lets it hand out
   * builders for views nested in a fragment. The FragmentEntryPoint gives the fragment access to
   * the default view model factory wiring.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public static abstract class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // Reached from ActivityC through FragmentCBuilderModule, so a fragment's component can only be
    // built from its host activity's component.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views attached directly to an activity. As a child of ActivityC, it sees
   * activity-level and higher bindings but none from a fragment, unlike ViewWithFragmentC.
   */
  @Subcomponent
  public static abstract class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Per-view-model component. Each BindsModule contributes one view model to the map that
   * HiltViewModelFactory looks up by class, and HiltWrapper_HiltViewModelFactory_ViewModelModule
   * supplies the factory's own pieces. Every BindsModule listed here has a matching KeyModule in
   * ActivityRetainedC. When adding or removing a view model, change both lists together so the
   * factory's key set and its provider map stay paired.
   */
  @Subcomponent(
      modules = {
          CommonContentViewModel_HiltModules.BindsModule.class,
          DialogsViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          InfoScreenViewModel_HiltModules.BindsModule.class,
          LandingScreenViewModel_HiltModules.BindsModule.class,
          NotificationHandlerViewModel_HiltModules.BindsModule.class,
          RemoteFilesDirPickerScreenViewModel_HiltModules.BindsModule.class,
          RepoCreateViewModel_HiltModules.BindsModule.class,
          RepoFilesDetailsScreenViewModel_HiltModules.BindsModule.class,
          RepoFilesMoveScreenViewModel_HiltModules.BindsModule.class,
          RepoFilesRecentScreenViewModel_HiltModules.BindsModule.class,
          RepoFilesStorageScreenViewModel_HiltModules.BindsModule.class,
          RepoGuardViewModel_HiltModules.BindsModule.class,
          RepoInfoScreenViewModel_HiltModules.BindsModule.class,
          RepoRemoveScreenViewModel_HiltModules.BindsModule.class,
          RepoSetupBiometricUnlockDialogViewModel_HiltModules.BindsModule.class,
          RepoUnlockScreenViewModel_HiltModules.BindsModule.class,
          ReposScreenViewModel_HiltModules.BindsModule.class,
          SettingsScreenViewModel_HiltModules.BindsModule.class,
          ShareActivityViewModel_HiltModules.BindsModule.class,
          ShareTargetRepoFilesViewModel_HiltModules.BindsModule.class,
          SubscribeViewModel_HiltModules.BindsModule.class,
          TakePictureViewModel_HiltModules.BindsModule.class,
          TransfersViewModel_HiltModules.BindsModule.class,
          UnlockedRepoWrapperViewModel_HiltModules.BindsModule.class,
          UserIconViewModel_HiltModules.BindsModule.class
      }
  )
  public static abstract class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Built from ActivityRetainedC via ViewModelCBuilderModule. View models can therefore inject
    // retained-level helpers, such as the download, upload and transfers bindings, but nothing
    // bound only in ActivityC, which is a sibling rather than a parent.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Per-activity component. HiltWrapper_ActivityModule and the default view model factory module
   * supply activity-level bindings, while FragmentCBuilderModule and ViewCBuilderModule make it
   * the parent of fragments and activity-attached views. The three injector interfaces give it
   * members-injection methods for MainActivity, OAuth2CallbackActivity and ShareActivity, so those
   * activities get their fields from here.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public static abstract class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, MainActivity_GeneratedInjector, OAuth2CallbackActivity_GeneratedInjector, ShareActivity_GeneratedInjector {
    // Obtained from ActivityRetainedC through its ActivityComponentBuilderEntryPoint; the activity
    // instance is bound when this builder runs.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Activity-retained component, which by Hilt's contract survives configuration changes. It holds
   * the feature helper modules (auth, downloads, uploads, transfers, file icons, intl and the
   * activity-level mobile vault provider) plus the KeyModule of every view model, and it parents
   * both ActivityC and ViewModelC. Because both children inherit from here, a binding placed in
   * these modules is reachable from the activity and from its view models alike.
   */
  @Subcomponent(
      modules = {
          ActivityMobileVaultProviderModule.class,
          AuthHelperModule.class,
          CommonContentViewModel_HiltModules.KeyModule.class,
          DialogsViewModel_HiltModules.KeyModule.class,
          DownloadHelperModule.class,
          FileIconCacheModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_ActivitySavedStateHandleModule.class,
          InfoScreenViewModel_HiltModules.KeyModule.class,
          IntlHelperModule.class,
          LandingScreenViewModel_HiltModules.KeyModule.class,
          NotificationHandlerViewModel_HiltModules.KeyModule.class,
          RemoteFilesDirPickerScreenViewModel_HiltModules.KeyModule.class,
          RepoCreateViewModel_HiltModules.KeyModule.class,
          RepoFilesDetailsScreenViewModel_HiltModules.KeyModule.class,
          RepoFilesMoveScreenViewModel_HiltModules.KeyModule.class,
          RepoFilesRecentScreenViewModel_HiltModules.KeyModule.class,
          RepoFilesStorageScreenViewModel_HiltModules.KeyModule.class,
          RepoGuardViewModel_HiltModules.KeyModule.class,
          RepoInfoScreenViewModel_HiltModules.KeyModule.class,
          RepoRemoveScreenViewModel_HiltModules.KeyModule.class,
          RepoSetupBiometricUnlockDialogViewModel_HiltModules.KeyModule.class,
          RepoUnlockScreenViewModel_HiltModules.KeyModule.class,
          ReposScreenViewModel_HiltModules.KeyModule.class,
          SettingsScreenViewModel_HiltModules.KeyModule.class,
          ShareActivityViewModel_HiltModules.KeyModule.class,
          ShareTargetRepoFilesViewModel_HiltModules.KeyModule.class,
          SubscribeViewModel_HiltModules.KeyModule.class,
          TakePictureViewModel_HiltModules.KeyModule.class,
          TransfersHelperModule.class,
          TransfersViewModel_HiltModules.KeyModule.class,
          UnlockedRepoWrapperViewModel_HiltModules.KeyModule.class,
          UploadHelperModule.class,
          UserIconViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  @ActivityRetainedScoped
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Requested by Hilt's activity-retained manager through the builder entry point on SingletonC.
    // With the ActivityRetainedScoped mark on the class, each built instance caches its own scoped
    // bindings, so a fresh instance starts them over.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service component directly under SingletonC. It installs no modules, so services see only
   * application-wide bindings.
   */
  @Subcomponent
  public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Root component. ApplicationContextModule supplies the application context that Hilt hands in
   * when the root is created. The image loader, secure storage, storage helper and mobile vault
   * provider modules live here for the whole process. It carries both the jakarta and javax
   * Singleton marks, so bindings scoped with either are cached once here. Its injector interface
   * injects VaultApplication, and its builder entry points let Hilt start retained-activity and
   * service components.
   */
  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ImageLoaderModule.class,
          MobileVaultProviderModule.class,
          SecureStorageModule.class,
          StorageHelperModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  @javax.inject.Singleton
  public static abstract class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent, VaultApplication_GeneratedInjector {
  }

  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Hilt's managers ask for the generic builder type, so this binding is what lets the FragmentC
     * entry point return the concrete ViewWithFragmentC builder.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes every fragment component a child of its activity's
   * component.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC alongside FragmentCBuilderModule, so activity-attached views and
   * fragments are siblings and share no bindings with each other.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC, which is what places view models beside
   * activities instead of under them.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so every ActivityC built from one retained instance shares
   * that instance's retained-scoped bindings.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC; this is the only link shown from the process-wide component down to
   * the retained and per-activity components.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC next to ActivityRetainedCBuilderModule, so service components hang
   * directly under the root.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * The binding lets ServiceComponentBuilderEntryPoint on SingletonC return the concrete
     * ServiceC builder.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
