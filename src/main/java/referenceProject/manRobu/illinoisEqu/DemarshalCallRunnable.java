package referenceProject.manRobu.illinoisEqu;

class DemarshalCallRunnable implements Runnable {
    final NativeBridge demarshal;
    final int arg;

    DemarshalCallRunnable(NativeBridge demarshal, int i) {
        this.demarshal = demarshal;
        this.arg = i;
    }

    @Override
    public void run() {
        this.demarshal.renderer.invokeCall(this.arg);
    }
}
