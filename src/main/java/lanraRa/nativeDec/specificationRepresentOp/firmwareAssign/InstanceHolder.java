package lanraRa.nativeDec.specificationRepresentOp.firmwareAssign;

/**
 * Holds the singleton instance of MessageBus.
 */

class InstanceHolder {
  static final MessageBus INSTANCE = new MessageBus();

  private InstanceHolder() {}
}
