/*
 * Serves Dagger as a factory that builds a new ChatPresenter on every get call. It reads a
 * ChatStorage and a Schedulers from its two providers at that moment. create only wraps the
 * providers, while newInstance builds directly from ready values.
 */
package app.presenter.factory;

import storage.ChatStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import threading.Schedulers;

public final class PresenterFactory implements Factory<ChatPresenter> {
   private final Provider<ChatStorage> configProvider;
   private final Provider<Schedulers> sessionProvider;

   public PresenterFactory(Provider<ChatStorage> configProvider, Provider<Schedulers> sessionProvider) {
      this.configProvider = configProvider;
      this.sessionProvider = sessionProvider;
   }

   public static PresenterFactory create(Provider<ChatStorage> configProvider, Provider<Schedulers> sessionProvider) {
      return new PresenterFactory(configProvider, sessionProvider);
   }

   public static ChatPresenter newInstance(ChatStorage storage, Schedulers schedulers) {
      return new ChatPresenter(storage, schedulers);
   }

   @Override
   public ChatPresenter get() {
      // configProvider supplies the storage and sessionProvider the schedulers, matching
      // newInstance's argument order. Both providers are read again on every call.
      return newInstance(this.configProvider.get(), this.sessionProvider.get());
   }
}
