/*
 * An event with no fields; subscribers react to its class alone.
 */
package house;

public class PauseEvent {
}
