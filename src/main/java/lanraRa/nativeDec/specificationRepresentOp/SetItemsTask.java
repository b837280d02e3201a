package lanraRa.nativeDec.specificationRepresentOp;

/**
 * The engine's dialog shows a single-choice list, one item a line; the choice is kept for the button's report
 */
class SetItemsTask implements Runnable {
    final String items;

    SetItemsTask(String items) {
        this.items = items;
    }

    @Override
    public void run() {
        raLiFor.ensureDialog();
        raLiFor.dialogBuilder.setSingleChoiceItems(items.split("\n"), raLiFor.selectedIndex, (dialog, which) -> raLiFor.selectedIndex = which);
    }
}
