package app.chooser;

import java.util.List;

/**
 * The paths picked in the gallery. Callers override the result under one of four names; each
 * default hands the paths on to the next, so the one a caller overrides is reached.
 */
public interface PickResultListener {
    default void onResult(List<String> paths) {
        onPicked(paths);
    }

    default void onPicked(List<String> paths) {
        onSelected(paths);
    }

    default void onSelected(List<String> paths) {
        onSuccess(paths);
    }

    default void onSuccess(List<String> paths) {
    }

    void onCancel();
}
