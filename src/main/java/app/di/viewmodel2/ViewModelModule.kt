/*
 * Registers CyberHomePresenter as a view model inside the CyberHomeFragment scope, so Koin builds
 * it there and fills its seven constructor arguments from the container.
 */
package app.di.viewmodel2

import app.jalriza.CyberHomeFragment
import app.jalriza.CyberHomePresenter
import di.module2.FilterSelectorModule
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

class ViewModelModule : FilterSelectorModule() {

  override fun configure(module: Module): Unit = with(module) {
    scope<CyberHomeFragment> {
      viewModel {
        CyberHomePresenter(
          get(),
          get(),
          get(),
          get(),
          get(),
          get(),
          get()
        )
      }
    }
  }
}
