/*
 * Supplies MessageApi to Dagger by passing a Retrofit.Builder from the provider into the singleton
 * MessageModule.INSTANCE. The builder is fetched again on each get() call, and get() delegates to
 * the static method. That method wraps the module call in Preconditions.checkNotNullFromProvides,
 * so a provides method that returns null fails here with a NullPointerException and the null is
 * not passed to dependents.
 */
package com.taltenex.datasource.remote.message.di;

import com.taltenex.datasource.remote.message.api.MessageApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MessageModule_ProvideMessageApi$remote_apiReleaseFactory implements Factory<MessageApi> {
  private final Provider<Retrofit.Builder> builderProvider;

  public MessageModule_ProvideMessageApi$remote_apiReleaseFactory(
      Provider<Retrofit.Builder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public MessageApi get() {
    return provideMessageApi$remote_apiRelease(builderProvider.get());
  }

  public static MessageModule_ProvideMessageApi$remote_apiReleaseFactory create(
      Provider<Retrofit.Builder> builderProvider) {
    return new MessageModule_ProvideMessageApi$remote_apiReleaseFactory(builderProvider);
  }

  public static MessageApi provideMessageApi$remote_apiRelease(Retrofit.Builder builder) {
    return Preconditions.checkNotNullFromProvides(MessageModule.INSTANCE.provideMessageApi$remote_apiRelease(builder));
  }
}
