/*
 * Reports a future's status by reading a completer's tag through a reference, and warns when
 * garbage collection has cleared that reference.
 */
package calbetec;

public final class CompleterStatusSource extends AbstractFutureBase {
  public final CompleterHolder completer;

  public CompleterStatusSource(CompleterHolder completer) {
    this.completer = completer;
  }

  @Override
  public String getStatusMessage() {
    CompleterTag tag = completer.reference.get();
    if (tag == null) {
      return "Completer object has been garbage collected, future will fail soon";
    } else {
      return "tag=[" + tag.tag + "]";
    }
  }
}
