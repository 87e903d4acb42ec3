/*
 * Provides the RunOutcomeUseCase by passing four output dependencies to
 * ActionOutcomeModule.provideRunOutcomeUseCase: a notification display, a text-to-speech player, a
 * vibrator and an alarm service controller. The constructor and create() only capture the module
 * and the four providers, so building this factory touches none of those dependencies. Each get()
 * call resolves all four providers and delegates to the static method, which rejects a null
 * result.
 */
package com.ralvinor.sensorics.dagger.actionoutcome;

import com.ralvinor.sensorics.domain.AlarmServiceController;
import com.ralvinor.sensorics.domain.Vibrator;
import com.ralvinor.sensorics.domain.ifttt.NotificationDisplay;
import com.ralvinor.sensorics.domain.ifttt.TextToSpeechPlayer;
import com.ralvinor.sensorics.domain.ifttt.outcome.RunOutcomeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActionOutcomeModule_ProvideRunOutcomeUseCaseFactory implements Factory<RunOutcomeUseCase> {
  private final ActionOutcomeModule module;

  private final Provider<NotificationDisplay> notificationDisplayProvider;

  private final Provider<TextToSpeechPlayer> textToSpeechPlayerProvider;

  private final Provider<Vibrator> vibratorProvider;

  private final Provider<AlarmServiceController> alarmServiceControllerProvider;

  /**
   * All five arguments are stored as given and none is checked for null here, so a null provider
   * or module only fails when get() uses it.
   */
  public ActionOutcomeModule_ProvideRunOutcomeUseCaseFactory(ActionOutcomeModule module,
      Provider<NotificationDisplay> notificationDisplayProvider,
      Provider<TextToSpeechPlayer> textToSpeechPlayerProvider,
      Provider<Vibrator> vibratorProvider,
      Provider<AlarmServiceController> alarmServiceControllerProvider) {
    this.module = module;
    this.notificationDisplayProvider = notificationDisplayProvider;
    this.textToSpeechPlayerProvider = textToSpeechPlayerProvider;
    this.vibratorProvider = vibratorProvider;
    this.alarmServiceControllerProvider = alarmServiceControllerProvider;
  }

  @Override
  public RunOutcomeUseCase get() {
    // Resolution order follows the argument list: notification display, text-to-speech player,
    // vibrator, then alarm service controller.
    return provideRunOutcomeUseCase(module, notificationDisplayProvider.get(), textToSpeechPlayerProvider.get(), vibratorProvider.get(), alarmServiceControllerProvider.get());
  }

  public static ActionOutcomeModule_ProvideRunOutcomeUseCaseFactory create(
      ActionOutcomeModule module,
      Provider<NotificationDisplay> notificationDisplayProvider,
      Provider<TextToSpeechPlayer> textToSpeechPlayerProvider,
      Provider<Vibrator> vibratorProvider,
      Provider<AlarmServiceController> alarmServiceControllerProvider) {
    return new ActionOutcomeModule_ProvideRunOutcomeUseCaseFactory(module, notificationDisplayProvider, textToSpeechPlayerProvider, vibratorProvider, alarmServiceControllerProvider);
  }

  public static RunOutcomeUseCase provideRunOutcomeUseCase(ActionOutcomeModule instance,
      NotificationDisplay notificationDisplay, TextToSpeechPlayer textToSpeechPlayer,
      Vibrator vibrator, AlarmServiceController alarmServiceController) {
    // Fails fast with a NullPointerException and this message instead of returning null from the
    // module.
    return Preconditions.checkNotNull(instance.provideRunOutcomeUseCase(notificationDisplay, textToSpeechPlayer, vibrator, alarmServiceController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
