/*
 * Holds a settings snapshot and writes it to, and reads it back from, a Java Externalizable stream
 * in one fixed field order. Seventeen optional SettingsSection values, five optional strings and
 * the footer each carry a presence flag, written as a boolean before the value; the value itself
 * is written only when its flag is true. Two SettingsItem lists are written as an int count
 * followed by that many items. writeExternal and readExternal must keep the same order step for
 * step, because the stream carries no field names or tags.
 */
package calbetec;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;

public final class SettingsRecord implements Externalizable {

    /**
     * SettingsItem entries, written as a count and then each item after flagA; readExternal
     * appends to this list rather than replacing it.
     */
    public ArrayList items;
    /**
     * A plain int written between nameText and codeText; it is not tied to either list size, since
     * the list sizes are written separately.
     */
    public int count;
    public String footerText;
    /**
     * Each has-boolean marks whether its matching value is present, and only a true flag causes
     * that value to be written or read.
     */
    public boolean hasFooterText;
    public ArrayList extraItems;
    /**
     * On a fresh instance the sections stay null until their flag reads true, so a false flag
     * leaves both the section and its has-flag unset.
     */
    public SettingsSection firstSection;
    public boolean hasFirstSection;
    public SettingsSection secondSection;
    public boolean hasSecondSection;
    public SettingsSection thirdSection;
    public boolean hasThirdSection;
    public SettingsSection fourthSection;
    public boolean hasFourthSection;
    public SettingsSection fifthSection;
    public boolean hasFifthSection;
    public SettingsSection sixthSection;
    public boolean hasSixthSection;
    public SettingsSection seventhSection;
    public boolean hasSeventhSection;
    public SettingsSection eighthSection;
    public boolean hasEighthSection;
    public SettingsSection ninthSection;
    public boolean hasNinthSection;
    public SettingsSection tenthSection;
    public boolean hasTenthSection;
    public SettingsSection eleventhSection;
    public boolean hasEleventhSection;
    public SettingsSection twelfthSection;
    public boolean hasTwelfthSection;
    public SettingsSection thirteenthSection;
    public boolean hasThirteenthSection;
    public SettingsSection fourteenthSection;
    public boolean hasFourteenthSection;
    public SettingsSection fifteenthSection;
    public boolean hasFifteenthSection;
    public SettingsSection sixteenthSection;
    public boolean hasSixteenthSection;
    public SettingsSection seventeenthSection;
    public boolean hasSeventeenthSection;
    /**
     * nameText and codeText are always written, with no presence flag; writeUTF rejects null, and
     * the constructor's empty-string default avoids that.
     */
    public String nameText;
    public String codeText;
    /**
     * Optional strings default to empty text, so reading a false flag leaves the text empty while
     * the has-flag stays false.
     */
    public boolean hasNoteText;
    public String noteText;
    public boolean hasLabelText;
    public String labelText;
    public boolean hasTitleText;
    public String titleText;
    public boolean hasSubtitleText;
    public String subtitleText;
    public boolean hasExtraText;
    public String extraText;
    /**
     * Three unflagged booleans sit at different points in the stream: flagA after the optional
     * strings, flagB after the lists and flagC at the very end.
     */
    public boolean flagA;
    public boolean flagB;
    public boolean flagC;


    /**
     * Externalizable needs this public no-argument constructor. Deserialization builds the record
     * with it and then calls readExternal, so any field skipped by a false flag keeps the default
     * set here.
     */
    public SettingsRecord() {
        this.nameText = "";
        this.codeText = "";
        this.noteText = "";
        this.labelText = "";
        this.titleText = "";
        this.subtitleText = "";
        this.extraText = "";

        this.items = new ArrayList();
        this.count = 0;
        this.footerText = "";
        this.extraItems = new ArrayList();

    }


    /**
     * Reads fields in exactly the order writeExternal produced them; if one read shifts, every
     * later read interprets the wrong bytes and yields wrong values or an exception.
     */
    @Override
    public final void readExternal(ObjectInput objectInput) throws IOException {
        // Each section is preceded by its presence boolean; true means the nested section's own
        // fields follow at once and are consumed by its readExternal.
        if (objectInput.readBoolean()) {
            SettingsSection euVar = new SettingsSection();
            euVar.readExternal(objectInput);
            this.firstSection = euVar;
            this.hasFirstSection = true;
        }
        if (objectInput.readBoolean()) {
            SettingsSection euVar2 = new SettingsSection();
            euVar2.readExternal(objectInput);
            this.secondSection = euVar2;
            this.hasSecondSection = true;
        }
        if (objectInput.readBoolean()) {
            SettingsSection euVar3 = new SettingsSection();
            euVar3.readExternal(objectInput);
            this.thirdSection = euVar3;
            this.hasThirdSection = true;
        }
        if (objectInput.readBoolean()) {
            SettingsSection euVar4 = new SettingsSection();
            euVar4.readExternal(objectInput);
            this.fourthSection = euVar4;
            this.hasFourthSection = true;
        }
        if (objectInput.readBoolean()) {
            SettingsSection euVar5 = new SettingsSection();
            euVar5.readExternal(objectInput);
            this.fifthSection = euVar5;
            this.hasFifthSection = true;
        }
        if (objectInput.readBoolean()) {
            SettingsSection euVar6 = new SettingsSection();
            euVar6.readExternal(objectInput);
            this.sixthSection = euVar6;
            this.hasSixthSection = true;
        }
        if (objectInput.readBoolean()) {
            SettingsSection euVar7 = new SettingsSection();
            euVar7.readExternal(objectInput);
            this.seventhSection = euVar7;
            this.hasSeventhSection = true;
        }
        if (objectInput.readBoolean()) {
            SettingsSection euVar8 = new SettingsSection();
            euVar8.readExternal(objectInput);
            this.eighthSection = euVar8;
            this.hasEighthSection = true;
        }
        if (objectInput.readBoolean()) {
            SettingsSection euVar9 = new SettingsSection();
            euVar9.readExternal(objectInput);
            this.ninthSection = euVar9;
            this.hasNinthSection = true;
        }
        if (objectInput.readBoolean()) {
            SettingsSection euVar10 = new SettingsSection();
            euVar10.readExternal(objectInput);
            this.tenthSection = euVar10;
            this.hasTenthSection = true;
        }
        if (objectInput.readBoolean()) {
            SettingsSection euVar11 = new SettingsSection();
            euVar11.readExternal(objectInput);
            this.eleventhSection = euVar11;
            this.hasEleventhSection = true;
        }
        if (objectInput.readBoolean()) {
            SettingsSection euVar12 = new SettingsSection();
            euVar12.readExternal(objectInput);
            this.twelfthSection = euVar12;
            this.hasTwelfthSection = true;
        }
        if (objectInput.readBoolean()) {
            SettingsSection euVar13 = new SettingsSection();
            euVar13.readExternal(objectInput);
            this.thirteenthSection = euVar13;
            this.hasThirteenthSection = true;
        }
        if (objectInput.readBoolean()) {
            SettingsSection euVar14 = new SettingsSection();
            euVar14.readExternal(objectInput);
            this.fourteenthSection = euVar14;
            this.hasFourteenthSection = true;
        }
        if (objectInput.readBoolean()) {
            SettingsSection euVar15 = new SettingsSection();
            euVar15.readExternal(objectInput);
            this.fifteenthSection = euVar15;
            this.hasFifteenthSection = true;
        }
        if (objectInput.readBoolean()) {
            SettingsSection euVar16 = new SettingsSection();
            euVar16.readExternal(objectInput);
            this.sixteenthSection = euVar16;
            this.hasSixteenthSection = true;
        }
        if (objectInput.readBoolean()) {
            SettingsSection euVar17 = new SettingsSection();
            euVar17.readExternal(objectInput);
            this.seventeenthSection = euVar17;
            this.hasSeventeenthSection = true;
        }
        // The two always-present strings bracket the int: nameText, then count, then codeText.
        this.nameText = objectInput.readUTF();
        this.count = objectInput.readInt();
        this.codeText = objectInput.readUTF();
        // Each optional string is written as flag then text; a false flag consumes a single byte
        // and keeps the default empty string.
        if (objectInput.readBoolean()) {
            this.noteText = objectInput.readUTF();
            this.hasNoteText = true;
        }
        if (objectInput.readBoolean()) {
            this.labelText = objectInput.readUTF();
            this.hasLabelText = true;
        }
        if (objectInput.readBoolean()) {
            this.titleText = objectInput.readUTF();
            this.hasTitleText = true;
        }
        if (objectInput.readBoolean()) {
            this.subtitleText = objectInput.readUTF();
            this.hasSubtitleText = true;
        }
        if (objectInput.readBoolean()) {
            this.extraText = objectInput.readUTF();
            this.hasExtraText = true;
        }
        this.flagA = objectInput.readBoolean();
        // The list count is read first and the loop reads that many items; a count of 0, or any
        // negative value, reads none.
        int readInt = objectInput.readInt();
        for (int i = 0; i < readInt; i++) {
            SettingsItem buVar = new SettingsItem();
            buVar.readExternal(objectInput);
            this.items.add(buVar);
        }
        // extraItems follows the same count-then-items layout, directly after items.
        int readInt2 = objectInput.readInt();
        for (int i2 = 0; i2 < readInt2; i2++) {
            SettingsItem buVar2 = new SettingsItem();
            buVar2.readExternal(objectInput);
            this.extraItems.add(buVar2);
        }
        this.flagB = objectInput.readBoolean();
        // The footer comes after flagB rather than with the other optional strings, so its flag is
        // read near the end.
        if (objectInput.readBoolean()) {
            this.footerText = objectInput.readUTF();
            this.hasFooterText = true;
        }
        this.flagC = objectInput.readBoolean();
    }

    /**
     * Writes the layout readExternal expects. A field written here must be read at the same
     * position there, so any new field has to be added to both methods at the same point.
     */
    @Override
    public final void writeExternal(ObjectOutput objectOutput) throws IOException {
        // Both lists are read into locals once and then walked by index, with each element writing
        // its own externalized form.
        ArrayList arrayList = this.extraItems;
        ArrayList arrayList2 = this.items;
        // A has-flag set to true with a null section would fail when writeExternal is called on
        // it, so each flag and its section must be set together.
        objectOutput.writeBoolean(this.hasFirstSection);
        if (this.hasFirstSection) {
            this.firstSection.writeExternal(objectOutput);
        }
        objectOutput.writeBoolean(this.hasSecondSection);
        if (this.hasSecondSection) {
            this.secondSection.writeExternal(objectOutput);
        }
        objectOutput.writeBoolean(this.hasThirdSection);
        if (this.hasThirdSection) {
            this.thirdSection.writeExternal(objectOutput);
        }
        objectOutput.writeBoolean(this.hasFourthSection);
        if (this.hasFourthSection) {
            this.fourthSection.writeExternal(objectOutput);
        }
        objectOutput.writeBoolean(this.hasFifthSection);
        if (this.hasFifthSection) {
            this.fifthSection.writeExternal(objectOutput);
        }
        objectOutput.writeBoolean(this.hasSixthSection);
        if (this.hasSixthSection) {
            this.sixthSection.writeExternal(objectOutput);
        }
        objectOutput.writeBoolean(this.hasSeventhSection);
        if (this.hasSeventhSection) {
            this.seventhSection.writeExternal(objectOutput);
        }
        objectOutput.writeBoolean(this.hasEighthSection);
        if (this.hasEighthSection) {
            this.eighthSection.writeExternal(objectOutput);
        }
        objectOutput.writeBoolean(this.hasNinthSection);
        if (this.hasNinthSection) {
            this.ninthSection.writeExternal(objectOutput);
        }
        objectOutput.writeBoolean(this.hasTenthSection);
        if (this.hasTenthSection) {
            this.tenthSection.writeExternal(objectOutput);
        }
        objectOutput.writeBoolean(this.hasEleventhSection);
        if (this.hasEleventhSection) {
            this.eleventhSection.writeExternal(objectOutput);
        }
        objectOutput.writeBoolean(this.hasTwelfthSection);
        if (this.hasTwelfthSection) {
            this.twelfthSection.writeExternal(objectOutput);
        }
        objectOutput.writeBoolean(this.hasThirteenthSection);
        if (this.hasThirteenthSection) {
            this.thirteenthSection.writeExternal(objectOutput);
        }
        objectOutput.writeBoolean(this.hasFourteenthSection);
        if (this.hasFourteenthSection) {
            this.fourteenthSection.writeExternal(objectOutput);
        }
        objectOutput.writeBoolean(this.hasFifteenthSection);
        if (this.hasFifteenthSection) {
            this.fifteenthSection.writeExternal(objectOutput);
        }
        objectOutput.writeBoolean(this.hasSixteenthSection);
        if (this.hasSixteenthSection) {
            this.sixteenthSection.writeExternal(objectOutput);
        }
        objectOutput.writeBoolean(this.hasSeventeenthSection);
        if (this.hasSeventeenthSection) {
            this.seventeenthSection.writeExternal(objectOutput);
        }
        // nameText and codeText are written without a flag, so they must not be null at this
        // point.
        objectOutput.writeUTF(this.nameText);
        objectOutput.writeInt(this.count);
        objectOutput.writeUTF(this.codeText);
        // The flag is written even when false, so the stream always holds one boolean for each
        // optional string.
        objectOutput.writeBoolean(this.hasNoteText);
        if (this.hasNoteText) {
            objectOutput.writeUTF(this.noteText);
        }
        objectOutput.writeBoolean(this.hasLabelText);
        if (this.hasLabelText) {
            objectOutput.writeUTF(this.labelText);
        }
        objectOutput.writeBoolean(this.hasTitleText);
        if (this.hasTitleText) {
            objectOutput.writeUTF(this.titleText);
        }
        objectOutput.writeBoolean(this.hasSubtitleText);
        if (this.hasSubtitleText) {
            objectOutput.writeUTF(this.subtitleText);
        }
        objectOutput.writeBoolean(this.hasExtraText);
        if (this.hasExtraText) {
            objectOutput.writeUTF(this.extraText);
        }
        objectOutput.writeBoolean(this.flagA);
        // The size is captured once and written as an int before the items, which tells
        // readExternal how many to read; an empty list writes just 0.
        int size = arrayList2.size();
        objectOutput.writeInt(size);
        for (int i = 0; i < size; i++) {
            ((SettingsItem) arrayList2.get(i)).writeExternal(objectOutput);
        }
        int size2 = arrayList.size();
        objectOutput.writeInt(size2);
        for (int i2 = 0; i2 < size2; i2++) {
            ((SettingsItem) arrayList.get(i2)).writeExternal(objectOutput);
        }
        objectOutput.writeBoolean(this.flagB);
        // For example, hasFooterText false writes one boolean and no text, so readExternal leaves
        // footerText as its default empty string.
        objectOutput.writeBoolean(this.hasFooterText);
        if (this.hasFooterText) {
            objectOutput.writeUTF(this.footerText);
        }
        objectOutput.writeBoolean(this.flagC);
    }
}
