package referenceProject.manRobu.illinoisEqu;

class ShowTextTask implements Runnable {

  final TextInputDialog owner;
  final String text;

  ShowTextTask(TextInputDialog owner, String text) {
    this.owner = owner;
    this.text = text;
  }

  @Override
  public void run() {
    TextInputDialog.showText(text);
  }

}
