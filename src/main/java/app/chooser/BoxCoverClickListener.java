package app.chooser;

/** A cover chosen in ChooseImageDialog; callers override it as onCoverSelected or onCoverClick. */
public interface BoxCoverClickListener {
    default void onCoverSelected(BuildInPictureBean cover) {
        onCoverClick(cover);
    }

    default void onCoverClick(BuildInPictureBean cover) {
    }

    default void onCoverCleared() {
    }

    default void onCancel() {
    }
}
