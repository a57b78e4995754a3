/*
 * Interface with one method that injects dependencies into an ExpertChatFragment.
 */
package com.syneza.plantdetection.views.dashboard.expertChat;

public interface ExpertChatFragment_GeneratedInjector {
  void injectExpertChatFragment(ExpertChatFragment expertChatFragment);
}
