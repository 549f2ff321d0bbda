/*
 * Immutable record of one message: who it involves, its text, how it is labeled, its numeric type
 * and status, and its timestamp.
 */
package calbetec;

public final class MessageRecord {
   public final String address;
   public final String avatarUrl;
   public final String body;
   public final Contact contact;
   public final String displayName;
   public final String label;
   public final String normalizedAddress;
   public final String subject;
   public final long timestamp;
   public final int type;
   public final int status;

   /**
    * Parameter order differs from field order (subject before label, status before type), so
    * positional callers must follow this signature exactly.
    */
   public MessageRecord(
      long timestamp,
      String address,
      String body,
      Contact contact,
      String subject,
      String label,
      int status,
      int type,
      String displayName,
      String avatarUrl,
      String normalizedAddress
   ) {
      this.timestamp = timestamp;
      this.address = address;
      this.body = body;
      this.contact = contact;
      this.subject = subject;
      this.label = label;
      this.status = status;
      this.type = type;
      this.displayName = displayName;
      this.avatarUrl = avatarUrl;
      this.normalizedAddress = normalizedAddress;
   }
}
