package com.cymevel.cobol.compiler.scope;

import com.cymevel.cobol.compiler.IOperand;
import com.cymevel.cobol.compiler.ISourceReference;
import com.cymevel.cobol.compiler.types.AbstractOperand;
import com.cymevel.cobol.compiler.types.DataItemReference;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/*
 * STAND-IN for a file's declaration in the scope model, which is not in this tree (see
 * CobolParser): what its SELECT and FD entries say (organization, access, keys, assignment,
 * locking, status fields), held for the missing emitter.
 */
public class FileDeclaration {

    public enum Organization {
        Undefined("UNDEFINED"),
        Sequential("SEQUENTIAL"),
        LineSequential("LINE SEQUENTIAL"),
        RecordSequential("RECORD SEQUENTIAL"),
        BinarySequential("BINARY SEQUENTIAL"),
        Relative("RELATIVE"),
        Indexed("INDEXED");

        private final String description;

        Organization(String description) {
            this.description = description;
        }

        /**
         * The organization as COBOL writes it, e.g. "LINE SEQUENTIAL".
         */
        public String getDescription() {
            return description;
        }
    }

    public enum AccessMode { Sequential, Random, Dynamic }

    public enum Optional { Optional, NotOptional }

    public enum RecordingMode { F, V, U, S }

    public enum LockMode { Manual, Automatic, Exclusive }

    public enum SharingMode { WithNoOther, WithAllOthers }

    public enum Suppress { Zeroes, Spaces, Literal }

    public enum Device { Disk, Keyboard, LineAdvancing, Printer, Printer1, Display, MultipleReel, MultipleUnit }

    /**
     * The ASSIGN clause: the device, whether the name is DYNAMIC or EXTERNAL, and the operands
     * naming the file.
     */
    public static class Assign {
        private boolean dynamic;
        private boolean external;
        private Device device;
        private IOperand[] targets = new IOperand[0];

        public boolean isDynamic() { return dynamic; }
        public void setDynamic(boolean dynamic) { this.dynamic = dynamic; }

        public boolean isExternal() { return external; }
        public void setExternal(boolean external) { this.external = external; }

        public Device getDevice() { return device; }
        public void setDevice(Device device) { this.device = device; }

        public IOperand[] getTargets() { return targets; }
        public void setTargets(IOperand[] targets) { this.targets = targets; }
    }

    /**
     * A RECORD or ALTERNATE RECORD key: a data item, or for a split key a name and its segments.
     */
    public static class Key {
        private final String name;
        private final DataItemReference dataItem;
        private final AbstractOperand[] segments;
        private AbstractOperand password;
        private boolean withDuplicates;
        private Suppress suppress;
        private AbstractOperand suppressLiteral;

        Key(String name, DataItemReference dataItem, AbstractOperand[] segments) {
            this.name = name;
            this.dataItem = dataItem;
            this.segments = segments;
        }

        public String getName() { return name; }
        public DataItemReference getDataItem() { return dataItem; }
        public AbstractOperand[] getSegments() { return segments; }

        public AbstractOperand getPassword() { return password; }
        public void setPassword(AbstractOperand password) { this.password = password; }

        public boolean isWithDuplicates() { return withDuplicates; }
        public void setWithDuplicates(boolean withDuplicates) { this.withDuplicates = withDuplicates; }

        public Suppress getSuppress() { return suppress; }
        public void setSuppress(Suppress suppress) { this.suppress = suppress; }

        public AbstractOperand getSuppressLiteral() { return suppressLiteral; }
        public void setSuppressLiteral(AbstractOperand suppressLiteral) { this.suppressLiteral = suppressLiteral; }
    }

    private final String name;
    private final ISourceReference source;
    private boolean hasSelect;
    private boolean hasFD;
    private boolean selectDuplicate;
    private boolean declaredOnly = true;

    private Organization organization = Organization.Undefined;
    private AccessMode accessMode;
    private Optional optional;
    private final Assign assign = new Assign();
    private IOperand fileName;
    private int reserveAreas;
    private LockMode lockMode;
    private boolean multipleRecordLock;
    private boolean withRollback;
    private AbstractOperand paddingCharacter;
    private AbstractOperand recordDelimiter;
    private boolean standardRecordDelimiter;
    private SharingMode sharingMode;
    private DataItemReference[] fileStatuses = new DataItemReference[0];
    private Key primeKey;
    private final List<Key> keys = new ArrayList<>();
    private final Set<String> splitKeyNames = new HashSet<>();

    public FileDeclaration(String name, ISourceReference source) {
        this.name = name;
        this.source = source;
    }

    public String getName() { return name; }
    public ISourceReference getSource() { return source; }

    void setHasSelect() { hasSelect = true; }
    void setHasFD() { hasFD = true; }
    boolean hasSelect() { return hasSelect; }
    public boolean hasFD() { return hasFD; }
    public boolean hasSelectAndFD() { return hasSelect && hasFD; }

    public boolean getIsSelectDuplicate() { return selectDuplicate; }
    void setSelectDuplicate(boolean selectDuplicate) { this.selectDuplicate = selectDuplicate; }

    /**
     * True until a statement of the procedure division refers to the file.
     */
    public boolean isDeclaredOnly() { return declaredOnly; }
    public void setDeclaredOnly(boolean declaredOnly) { this.declaredOnly = declaredOnly; }

    public Organization getOrganization() { return organization; }
    public void setOrganization(Organization organization) { this.organization = organization; }

    public AccessMode getAccessMode() { return accessMode; }
    public void setAccessMode(AccessMode accessMode) { this.accessMode = accessMode; }

    public Optional getOptional() { return optional; }
    public void setOptional(Optional optional) { this.optional = optional; }

    public Assign getAssign() { return assign; }

    public IOperand getFileName() { return fileName; }
    public void setFileName(IOperand fileName) { this.fileName = fileName; }

    public int getReserveAreas() { return reserveAreas; }
    public void setReserveAreas(int reserveAreas) { this.reserveAreas = reserveAreas; }

    public LockMode getLockMode() { return lockMode; }
    public void setLockMode(LockMode lockMode) { this.lockMode = lockMode; }

    public boolean isMultipleRecordLock() { return multipleRecordLock; }
    public void setMultipleRecordLock(boolean multipleRecordLock) { this.multipleRecordLock = multipleRecordLock; }

    public boolean isWithRollback() { return withRollback; }
    public void setWithRollback(boolean withRollback) { this.withRollback = withRollback; }

    public AbstractOperand getPaddingCharacter() { return paddingCharacter; }
    public void setPaddingCharacter(AbstractOperand paddingCharacter) { this.paddingCharacter = paddingCharacter; }

    public AbstractOperand getRecordDelimiter() { return recordDelimiter; }
    public void setRecordDelimiter(AbstractOperand recordDelimiter) { this.recordDelimiter = recordDelimiter; }

    public boolean isStandardRecordDelimiter() { return standardRecordDelimiter; }
    public void setStandardRecordDelimiter(boolean standardRecordDelimiter) { this.standardRecordDelimiter = standardRecordDelimiter; }

    public SharingMode getSharingMode() { return sharingMode; }
    public void setSharingMode(SharingMode sharingMode) { this.sharingMode = sharingMode; }

    public DataItemReference[] getFileStatuses() { return fileStatuses; }
    public void setFileStatuses(DataItemReference[] fileStatuses) { this.fileStatuses = fileStatuses; }

    /**
     * A key on a data item; null when the item could not be resolved.
     */
    public Key createKey(DataItemReference dataItem) {
        return dataItem == null ? null : new Key(dataItem.getDataItem().getName(), dataItem, null);
    }

    /**
     * A split key of that name over the given segments; null when it has no segment.
     */
    public Key createSplitKey(String name, AbstractOperand[] segments) {
        return segments.length == 0 ? null : new Key(name, null, segments);
    }

    /**
     * Records a split key's name; false when the file already has one of that name.
     */
    public boolean storeSplitKey(String name) {
        return splitKeyNames.add(name);
    }

    public Key getPrimeKey() { return primeKey; }

    /**
     * The prime (RECORD or RELATIVE) key goes first in the key list; a null key is not added.
     */
    public void addPrimeKey(Key key) {
        if (key == null)
            return;
        primeKey = key;
        keys.add(0, key);
    }

    public void addKey(Key key) {
        if (key != null)
            keys.add(key);
    }

    /**
     * The key of the file on that data item, or null when the item is none of its keys.
     */
    public Key findKey(DataItemReference dataItem) {
        for (Key key : keys) {
            if (key.getDataItem() != null && key.getDataItem().getDataItem() == dataItem.getDataItem())
                return key;
        }
        return null;
    }

    /**
     * Sequential organizations (and a file without ORGANIZATION, which is sequential) allow only
     * ACCESS SEQUENTIAL; relative and indexed files allow every access mode.
     */
    public boolean checkOrganizationAccessKeyCombination() {
        switch (organization) {
            case Relative:
            case Indexed:
                return true;
            default:
                return accessMode == null || accessMode == AccessMode.Sequential;
        }
    }
}
