/*
 * Defines a visibility kind with one shared instance whose display name is "private" followed by
 * an inline note.
 */
package calbetec;

public final class PrivateToThisVisibility extends VisibilityKind {
   /**
    * Single shared instance; the false flag is passed unchanged to VisibilityKind.
    */
   public static final PrivateToThisVisibility PRIVATE_TO_THIS = new PrivateToThisVisibility("private_to_this", false);

   public PrivateToThisVisibility(String name, boolean flag) {
      super(name, flag);
   }

   @Override
   public final String getDisplayName() {
      return "private/*private to this*/";
   }
}
