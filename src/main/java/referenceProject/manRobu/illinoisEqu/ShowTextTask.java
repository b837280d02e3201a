/*
 * Runnable that, when run, passes its stored text to the static InputBarController.slotPostfixCl.
 */
package referenceProject.manRobu.illinoisEqu;

class ShowTextTask implements Runnable {

  final InputBarController owner;
  final String text;

  ShowTextTask(InputBarController owner, String text) {
    this.owner = owner;
    this.text = text;
  }

  @Override
  public void run() {
    InputBarController.slotPostfixCl(text);
  }

}
