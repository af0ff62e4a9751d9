/*
 * Loads translations when created, builds the screen's text and rule list from them, and publishes
 * one ExpressBoosterUiState. Back and bet taps from the fragment become navigator calls, and login
 * state picks the target of the bet tap.
 */
package lannetro

import app.navigation.Navigator as FieldsNavigator
import app.coroutines.launchRequest
import app.mvvm.BaseViewModel
import app.res4.DrawableIds
import app.text.TranslationSpans
import app.translations4.TranslationsInteractor
import androidx.lifecycle.viewModelScope
import brarono.app.core.data.model.bonus.TitleDescription
import brarono.app.core.ui.navigation.RegistrationScreen
import brarono.app.core.ui.navigation.SportScreen

class ExpressBoosterViewModel(
   private val interactor: TranslationsInteractor,
   private val bonusUtils: TranslationSpans,
   private val navigator: FieldsNavigator,
) : BaseViewModel<ExpressBoosterUiState, Any>(ExpressBoosterUiState()) {

   /**
    * Loading starts at construction, so each view model instance requests translations once.
    */
   init {
      loadData()
   }

   fun onBackClick() = navigator.navigateBack()
   fun onDoBetClick() {
      // Logged-in users go to a new SportScreen root; anyone else is sent to RegistrationScreen.
      if (interactor.isLoggedIn()) {
         navigator.newRootScreen(SportScreen())
      } else {
         navigator.openScreen(RegistrationScreen)
      }
   }

   private fun loadData() {
      viewModelScope.launchRequest(
         request = interactor::getTranslations,
         onSuccess = { translations ->
            bonusUtils.setTranslations(translations)
            val rules = listOf(
               DrawableIds.drawableA,
               DrawableIds.drawableB,
               DrawableIds.drawableC,
               DrawableIds.drawableD,
               DrawableIds.drawableE
            ) to listOf(
               TitleDescription(bonusUtils.getTranslation("expressBuster.howItWorkLi1")),
               TitleDescription(bonusUtils.getTranslation("expressBuster.howItWorkLi2")),
               TitleDescription(bonusUtils.getTranslation("expressBuster.howItWorkLi3")),
               TitleDescription(bonusUtils.getTranslation("expressBuster.howItWorkLi4")),
               TitleDescription(bonusUtils.getTranslation("expressBuster.howItWorkLi5"))
            )
            updateUiOnce {
               // Only this success path sets isUiReady; if the request fails, the state keeps its
               // defaults and the content stays hidden.
               it.copy(
                  isUiReady = true,
                  headerTitle = bonusUtils.getPaddedText("expressBuster.mainTitle", 32, true),
                  descriptionText = bonusUtils.getPaddedText("expressBuster.mainDescr", calculateLineHeight = true),
                  doBetButtonText = bonusUtils.getTranslation("bonuses.get_bonus"),
                  rulesHeader = bonusUtils.getTranslation("expressBuster.howItWorkTitle"),
                  rulesData = rules,
                  bottomText = bonusUtils.getTranslation("expressBuster.bottomText")
               )
            }
         },
         attachLoaderHandler = true
      )
   }

}
