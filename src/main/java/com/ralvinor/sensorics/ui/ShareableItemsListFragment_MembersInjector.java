/*
 * Injects a ShareableItemsListFragment. It keeps one Provider per field, and injectMembers asks
 * each Provider for a value and assigns it straight to the field. The DaggerFragment field goes
 * first, through DaggerFragment_MembersInjector, then the three use cases. The Providers are asked
 * on every call, so whether instances are shared depends on how each is bound. The static setters
 * each assign one field and need no injector instance.
 */
package com.ralvinor.sensorics.ui;

import com.ralvinor.sensorics.domain.interactor.data.ReadTextUseCase;
import com.ralvinor.sensorics.domain.interactor.data.StoreTempTextUseCase;
import com.ralvinor.sensorics.domain.interactor.data.StoreTextUseCase;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Fills the fields of a ShareableItemsListFragment. The injectors of its subclasses call the static
 * setters below for the inherited fields, which must stay non-private.
 */
public final class ShareableItemsListFragment_MembersInjector implements MembersInjector<ShareableItemsListFragment> {
  /**
   * Supplies the value for DaggerFragment's androidInjector field.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<StoreTextUseCase> storeTextUseCaseProvider;

  private final Provider<StoreTempTextUseCase> storeTempTextUseCaseProvider;

  private final Provider<ReadTextUseCase> readTextUseCaseProvider;

  public ShareableItemsListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<StoreTextUseCase> storeTextUseCaseProvider,
      Provider<StoreTempTextUseCase> storeTempTextUseCaseProvider,
      Provider<ReadTextUseCase> readTextUseCaseProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.storeTextUseCaseProvider = storeTextUseCaseProvider;
    this.storeTempTextUseCaseProvider = storeTempTextUseCaseProvider;
    this.readTextUseCaseProvider = readTextUseCaseProvider;
  }

  /**
   * Equivalent to the constructor; the providers are only stored here and are called later by
   * injectMembers.
   */
  public static MembersInjector<ShareableItemsListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<StoreTextUseCase> storeTextUseCaseProvider,
      Provider<StoreTempTextUseCase> storeTempTextUseCaseProvider,
      Provider<ReadTextUseCase> readTextUseCaseProvider) {
    return new ShareableItemsListFragment_MembersInjector(androidInjectorProvider, storeTextUseCaseProvider, storeTempTextUseCaseProvider, readTextUseCaseProvider);
  }

  @Override
  public void injectMembers(ShareableItemsListFragment instance) {
    // The base-class field comes first, then this class's fields in declaration order.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectStoreTextUseCase(instance, storeTextUseCaseProvider.get());
    injectStoreTempTextUseCase(instance, storeTempTextUseCaseProvider.get());
    injectReadTextUseCase(instance, readTextUseCaseProvider.get());
  }

  /**
   * A plain assignment with no null check: a null from the provider leaves the field null.
   */
  public static void injectStoreTextUseCase(ShareableItemsListFragment instance,
      StoreTextUseCase storeTextUseCase) {
    instance.storeTextUseCase = storeTextUseCase;
  }

  public static void injectStoreTempTextUseCase(ShareableItemsListFragment instance,
      StoreTempTextUseCase storeTempTextUseCase) {
    instance.storeTempTextUseCase = storeTempTextUseCase;
  }

  public static void injectReadTextUseCase(ShareableItemsListFragment instance,
      ReadTextUseCase readTextUseCase) {
    instance.readTextUseCase = readTextUseCase;
  }
}
