/*
 * Builds an OnlineOrderingRemoteDatasource from fifteen request objects, each supplied by its own
 * javax.inject Provider. The constructor only stores the providers. Nothing is resolved until
 * get() asks every provider for an instance and hands all fifteen to newInstance in one fixed
 * order. create() is the static way for a Dagger component to wire the providers. newInstance()
 * lets a caller build the datasource directly from request objects that are already resolved,
 * without any providers. All four members must pass the arguments in the same order as the
 * datasource constructor's parameter list.
 */
package com.taltenex.datasource.remote.online_ordering.datasource;

import com.taltenex.datasource.remote.online_ordering.request.AcceptPaymentRequest;
import com.taltenex.datasource.remote.online_ordering.request.AddSupportMessageRequest;
import com.taltenex.datasource.remote.online_ordering.request.DeleteAddressRequest;
import com.taltenex.datasource.remote.online_ordering.request.GetAddressesRequest;
import com.taltenex.datasource.remote.online_ordering.request.GetMenuCategoriesRequest;
import com.taltenex.datasource.remote.online_ordering.request.GetMenuItemsRequest;
import com.taltenex.datasource.remote.online_ordering.request.GetMenuModifiersRequest;
import com.taltenex.datasource.remote.online_ordering.request.GetOnlineOrderingReordersRequest;
import com.taltenex.datasource.remote.online_ordering.request.GetOnlineOrderingSpecialOffersRequest;
import com.taltenex.datasource.remote.online_ordering.request.GetOnlineOrderingVenueSettingsRequest;
import com.taltenex.datasource.remote.online_ordering.request.GetUserOrdersRequest;
import com.taltenex.datasource.remote.online_ordering.request.GetVenueMenusRequest;
import com.taltenex.datasource.remote.online_ordering.request.PreparePaymentRequest;
import com.taltenex.datasource.remote.online_ordering.request.SaveOnlineOrderingAddressRequest;
import com.taltenex.datasource.remote.online_ordering.request.UploadFileRequest;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so each get() call builds a new datasource from whatever the
 * providers return at that moment. Any sharing or reuse of the request objects is decided by the
 * providers, not by this class.
 */
public final class OnlineOrderingRemoteDatasource_Factory implements Factory<OnlineOrderingRemoteDatasource> {
  /**
   * This field and the fourteen provider fields below are final. Each is set once in the
   * constructor and read only in get(), so the factory's wiring cannot change after it is built.
   */
  private final Provider<GetOnlineOrderingVenueSettingsRequest> getOnlineOrderingVenueSettingsRequestProvider;

  private final Provider<SaveOnlineOrderingAddressRequest> saveOnlineOrderingAddressRequestProvider;

  private final Provider<DeleteAddressRequest> deleteAddressRequestProvider;

  private final Provider<GetAddressesRequest> getAddressesRequestProvider;

  private final Provider<GetUserOrdersRequest> getUserOrdersRequestProvider;

  private final Provider<PreparePaymentRequest> preparePaymentRequestProvider;

  private final Provider<GetMenuCategoriesRequest> getMenuCategoriesRequestProvider;

  private final Provider<AcceptPaymentRequest> acceptPaymentRequestProvider;

  private final Provider<GetOnlineOrderingSpecialOffersRequest> getOnlineOrderingSpecialOffersRequestProvider;

  private final Provider<GetVenueMenusRequest> getVenueMenusRequestProvider;

  private final Provider<GetMenuItemsRequest> getMenuItemsRequestProvider;

  private final Provider<GetMenuModifiersRequest> getMenuModifiersRequestProvider;

  private final Provider<AddSupportMessageRequest> addSupportMessageRequestProvider;

  private final Provider<UploadFileRequest> uploadFileRequestProvider;

  private final Provider<GetOnlineOrderingReordersRequest> getOnlineOrderingReordersRequestProvider;

  /**
   * Only stores the providers and never calls them, so building the factory does not construct any
   * request object. All dependency resolution is deferred until the first get().
   */
  public OnlineOrderingRemoteDatasource_Factory(
      Provider<GetOnlineOrderingVenueSettingsRequest> getOnlineOrderingVenueSettingsRequestProvider,
      Provider<SaveOnlineOrderingAddressRequest> saveOnlineOrderingAddressRequestProvider,
      Provider<DeleteAddressRequest> deleteAddressRequestProvider,
      Provider<GetAddressesRequest> getAddressesRequestProvider,
      Provider<GetUserOrdersRequest> getUserOrdersRequestProvider,
      Provider<PreparePaymentRequest> preparePaymentRequestProvider,
      Provider<GetMenuCategoriesRequest> getMenuCategoriesRequestProvider,
      Provider<AcceptPaymentRequest> acceptPaymentRequestProvider,
      Provider<GetOnlineOrderingSpecialOffersRequest> getOnlineOrderingSpecialOffersRequestProvider,
      Provider<GetVenueMenusRequest> getVenueMenusRequestProvider,
      Provider<GetMenuItemsRequest> getMenuItemsRequestProvider,
      Provider<GetMenuModifiersRequest> getMenuModifiersRequestProvider,
      Provider<AddSupportMessageRequest> addSupportMessageRequestProvider,
      Provider<UploadFileRequest> uploadFileRequestProvider,
      Provider<GetOnlineOrderingReordersRequest> getOnlineOrderingReordersRequestProvider) {
    // These are plain assignments and no provider is checked for null. A null provider therefore
    // shows up as a NullPointerException inside get(), not when the factory is created.
    this.getOnlineOrderingVenueSettingsRequestProvider = getOnlineOrderingVenueSettingsRequestProvider;
    this.saveOnlineOrderingAddressRequestProvider = saveOnlineOrderingAddressRequestProvider;
    this.deleteAddressRequestProvider = deleteAddressRequestProvider;
    this.getAddressesRequestProvider = getAddressesRequestProvider;
    this.getUserOrdersRequestProvider = getUserOrdersRequestProvider;
    this.preparePaymentRequestProvider = preparePaymentRequestProvider;
    this.getMenuCategoriesRequestProvider = getMenuCategoriesRequestProvider;
    this.acceptPaymentRequestProvider = acceptPaymentRequestProvider;
    this.getOnlineOrderingSpecialOffersRequestProvider = getOnlineOrderingSpecialOffersRequestProvider;
    this.getVenueMenusRequestProvider = getVenueMenusRequestProvider;
    this.getMenuItemsRequestProvider = getMenuItemsRequestProvider;
    this.getMenuModifiersRequestProvider = getMenuModifiersRequestProvider;
    this.addSupportMessageRequestProvider = addSupportMessageRequestProvider;
    this.uploadFileRequestProvider = uploadFileRequestProvider;
    this.getOnlineOrderingReordersRequestProvider = getOnlineOrderingReordersRequestProvider;
  }

  @Override
  public OnlineOrderingRemoteDatasource get() {
    // Calls each provider exactly once per get(), left to right in declaration order, and passes
    // the results straight to newInstance. If any provider throws, the providers after it are not
    // called, no datasource is built, and the exception reaches the caller.
    return newInstance(getOnlineOrderingVenueSettingsRequestProvider.get(), saveOnlineOrderingAddressRequestProvider.get(), deleteAddressRequestProvider.get(), getAddressesRequestProvider.get(), getUserOrdersRequestProvider.get(), preparePaymentRequestProvider.get(), getMenuCategoriesRequestProvider.get(), acceptPaymentRequestProvider.get(), getOnlineOrderingSpecialOffersRequestProvider.get(), getVenueMenusRequestProvider.get(), getMenuItemsRequestProvider.get(), getMenuModifiersRequestProvider.get(), addSupportMessageRequestProvider.get(), uploadFileRequestProvider.get(), getOnlineOrderingReordersRequestProvider.get());
  }

  /**
   * Static counterpart of the constructor with the identical parameter order. It adds no checks,
   * so null providers are accepted here and only fail once get() dereferences them.
   */
  public static OnlineOrderingRemoteDatasource_Factory create(
      Provider<GetOnlineOrderingVenueSettingsRequest> getOnlineOrderingVenueSettingsRequestProvider,
      Provider<SaveOnlineOrderingAddressRequest> saveOnlineOrderingAddressRequestProvider,
      Provider<DeleteAddressRequest> deleteAddressRequestProvider,
      Provider<GetAddressesRequest> getAddressesRequestProvider,
      Provider<GetUserOrdersRequest> getUserOrdersRequestProvider,
      Provider<PreparePaymentRequest> preparePaymentRequestProvider,
      Provider<GetMenuCategoriesRequest> getMenuCategoriesRequestProvider,
      Provider<AcceptPaymentRequest> acceptPaymentRequestProvider,
      Provider<GetOnlineOrderingSpecialOffersRequest> getOnlineOrderingSpecialOffersRequestProvider,
      Provider<GetVenueMenusRequest> getVenueMenusRequestProvider,
      Provider<GetMenuItemsRequest> getMenuItemsRequestProvider,
      Provider<GetMenuModifiersRequest> getMenuModifiersRequestProvider,
      Provider<AddSupportMessageRequest> addSupportMessageRequestProvider,
      Provider<UploadFileRequest> uploadFileRequestProvider,
      Provider<GetOnlineOrderingReordersRequest> getOnlineOrderingReordersRequestProvider) {
    // Returns a new factory on every call and keeps no cache. Two calls with the same providers
    // yield two independent factories that share those providers.
    return new OnlineOrderingRemoteDatasource_Factory(getOnlineOrderingVenueSettingsRequestProvider, saveOnlineOrderingAddressRequestProvider, deleteAddressRequestProvider, getAddressesRequestProvider, getUserOrdersRequestProvider, preparePaymentRequestProvider, getMenuCategoriesRequestProvider, acceptPaymentRequestProvider, getOnlineOrderingSpecialOffersRequestProvider, getVenueMenusRequestProvider, getMenuItemsRequestProvider, getMenuModifiersRequestProvider, addSupportMessageRequestProvider, uploadFileRequestProvider, getOnlineOrderingReordersRequestProvider);
  }

  /**
   * Builds the datasource from request objects that are already resolved and does no null checks
   * of its own. get() routes through here, so provider-based and direct construction share one
   * call to the datasource constructor.
   */
  public static OnlineOrderingRemoteDatasource newInstance(
      GetOnlineOrderingVenueSettingsRequest getOnlineOrderingVenueSettingsRequest,
      SaveOnlineOrderingAddressRequest saveOnlineOrderingAddressRequest,
      DeleteAddressRequest deleteAddressRequest, GetAddressesRequest getAddressesRequest,
      GetUserOrdersRequest getUserOrdersRequest, PreparePaymentRequest preparePaymentRequest,
      GetMenuCategoriesRequest getMenuCategoriesRequest,
      AcceptPaymentRequest acceptPaymentRequest,
      GetOnlineOrderingSpecialOffersRequest getOnlineOrderingSpecialOffersRequest,
      GetVenueMenusRequest getVenueMenusRequest, GetMenuItemsRequest getMenuItemsRequest,
      GetMenuModifiersRequest getMenuModifiersRequest,
      AddSupportMessageRequest addSupportMessageRequest, UploadFileRequest uploadFileRequest,
      GetOnlineOrderingReordersRequest getOnlineOrderingReordersRequest) {
    // The argument order here follows the datasource constructor's parameter list. If either side
    // is reordered, the other must be reordered to match.
    return new OnlineOrderingRemoteDatasource(getOnlineOrderingVenueSettingsRequest, saveOnlineOrderingAddressRequest, deleteAddressRequest, getAddressesRequest, getUserOrdersRequest, preparePaymentRequest, getMenuCategoriesRequest, acceptPaymentRequest, getOnlineOrderingSpecialOffersRequest, getVenueMenusRequest, getMenuItemsRequest, getMenuModifiersRequest, addSupportMessageRequest, uploadFileRequest, getOnlineOrderingReordersRequest);
  }
}
