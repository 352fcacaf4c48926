package app.serialization;

/**
 * The base of the app's mappers between wire, local and domain classes.
 */
public abstract class BaseMapper {
}
