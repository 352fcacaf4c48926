package command

import app.nav.model.NavigationEvent

/**
 * Results that a screen's view model sends its fragment.
 */
sealed class Command : NavigationEvent.Result() {
    /** Play in the external player: the channel JSON, its URL and the scheme. */
    data class PlayerCommand(val json: String, val uri: String, val extraSchemes: String) : Command()
}
