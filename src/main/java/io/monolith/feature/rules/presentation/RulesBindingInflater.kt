/*
 * Singleton function object that inflates ActivityRulesBinding, used by RulesActivity as its
 * bindingInflater.
 */
package io.monolith.feature.rules.presentation

import android.view.LayoutInflater
import io.monolith.feature.rules.databinding.ActivityRulesBinding

object RulesBindingInflater : (LayoutInflater) -> ActivityRulesBinding {
    override fun invoke(inflater: LayoutInflater) = ActivityRulesBinding.inflate(inflater)
}
