/*
 * Dagger factory that builds ExpertChatViewModel instances from a provider of
 * ChatCompletionService.
 */
package com.syneza.plantdetection.views.dashboard.expertChat;

import app.network.ChatCompletionService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpertChatViewModel_Factory implements Factory<ExpertChatViewModel> {
  private final Provider<ChatCompletionService> repositoryProvider;

  public ExpertChatViewModel_Factory(Provider<ChatCompletionService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Asks the provider for a service on every call and wraps it in a new view model.
   */
  @Override
  public ExpertChatViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ExpertChatViewModel_Factory create(
      Provider<ChatCompletionService> repositoryProvider) {
    return new ExpertChatViewModel_Factory(repositoryProvider);
  }

  /**
   * Direct construction path that needs no provider.
   */
  public static ExpertChatViewModel newInstance(ChatCompletionService repository) {
    return new ExpertChatViewModel(repository);
  }
}
