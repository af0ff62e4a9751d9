/*
 * Bundles an experiment with its computed result into one value that kotlinx.serialization can
 * encode.
 */
package com.sdk.growthbook.utils

import com.sdk.growthbook.model.GBExperiment
import com.sdk.growthbook.model.GBExperimentResult
import kotlinx.serialization.Serializable

@Serializable
internal data class GBTrackData(
    var experiment: GBExperiment,
    var result: GBExperimentResult,
)
