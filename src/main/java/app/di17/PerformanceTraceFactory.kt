package app.di17

import androidx.lifecycle.Lifecycle
import app.repository.AppPerformanceTracer
import app.repository.PerformanceTraceController
import com.google.firebase.perf.FirebasePerformance
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope as KoinScope
import kotlin.time.Duration

/**
 * Фабрика-объект для создания экземпляра `PerformanceTraceController` через DI.
 *
 * Логика создания:
 *  1. Извлекает экземпляр Firebase `FirebasePerformance` из скоупа DI.
 *  2. Получает из корневого скоупа `Koin` значение `Duration` с квалификатором `start_time`.
 *  3. Берёт `Lifecycle` из скоупа.
 *  4. Создаёт новый экземпляр `AppPerformanceTracer` с переданными зависимостями.
 *
 * Параметры (`ParametersHolder`) не используются.
 */
internal object PerformanceTraceFactory
    : Function2<KoinScope, ParametersHolder, PerformanceTraceController> by { scope: KoinScope, _: ParametersHolder ->

    // Получаем инстанс Firebase Performance Monitoring из DI.
    val firebasePerformance: FirebasePerformance = scope.get()

    // Извлекаем именованный Duration, помеченный как "start_time".
    val startTime: Duration = scope.getKoin().get(named("start_time"))

    // Получаем Lifecycle из DI.
    val lifecycle: Lifecycle = scope.get()

    // A new tracer is built on every call, and nothing is cached here. The start_time Duration is
    // looked up through getKoin(), not through this scope, so a Duration registered only in a
    // child scope would not be found. A missing FirebasePerformance or Lifecycle makes the
    // whole creation fail.
    AppPerformanceTracer(firebasePerformance, startTime, lifecycle)
}
