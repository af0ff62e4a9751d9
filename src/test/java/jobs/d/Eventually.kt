package jobs.d

import host.Program

/**
 * Lets the program run until [check] holds, for at most [seconds]: what comes over the real-time
 * socket arrives after the calls the steps wait for.
 */
fun Program.eventually(seconds: Double = 10.0, check: Program.() -> Boolean): Boolean {
    val end = System.currentTimeMillis() + (seconds * 1000).toLong()
    while (!check()) {
        if (System.currentTimeMillis() > end) return false
        wait(0.2)
    }
    return true
}
