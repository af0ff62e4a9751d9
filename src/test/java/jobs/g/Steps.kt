package jobs.g

import host.Program

/** Logs in from the home toolbar with the README's account, as a user does. */
fun Program.logIn() {
    tap("Log in")
    type("#et_login", "player")
    type("#et_password", "secret12")
    tap("#first_button")
}

/** Lets the program run until [check] holds, for at most [seconds]: socket pushes come after the calls. */
fun Program.eventually(seconds: Double = 10.0, check: Program.() -> Boolean): Boolean {
    val end = System.currentTimeMillis() + (seconds * 1000).toLong()
    while (!check()) {
        if (System.currentTimeMillis() > end) return false
        wait(0.2)
    }
    return true
}
