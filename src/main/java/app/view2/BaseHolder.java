package app.view2;

/**
 * A holder of one view; {@link ViewHolder} types the view it gives.
 */
public interface BaseHolder {
}
