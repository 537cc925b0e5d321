package com.cymevel.cobol.compiler.scope;

import com.cymevel.cobol.compiler.CompilerMessage;
import com.cymevel.cobol.compiler.CompilerMessageConstants;
import com.cymevel.cobol.compiler.Context;
import com.cymevel.cobol.compiler.ISourceReference;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/*
 * STAND-IN for the scope model (the names a program declares), which is not in this tree (see
 * CobolParser): data items, split keys, files, sections and paragraphs, looked up by their
 * normalized (upper-case) name.
 */
public class Scope {
    private final List<DataItemDeclaration> dataItems = new ArrayList<>();
    private final List<SplitKeyDeclaration> splitKeys = new ArrayList<>();
    private final Map<String, FileDeclaration> files = new LinkedHashMap<>();
    private final List<SectionDeclaration> sections = new ArrayList<>();
    private final List<ParagraphDeclaration> paragraphs = new ArrayList<>();

    /**
     * COBOL names are not case sensitive: "Cust-File" and "CUST-FILE" are one name.
     */
    public String normalize(String name) {
        return name.toUpperCase(Locale.ROOT);
    }

    public void add(DataItemDeclaration declaration) {
        dataItems.add(declaration);
    }

    public void add(SplitKeyDeclaration declaration) {
        splitKeys.add(declaration);
    }

    public void add(SectionDeclaration declaration) {
        sections.add(declaration);
    }

    public void add(ParagraphDeclaration declaration) {
        paragraphs.add(declaration);
    }

    /**
     * The data items of that name (several when the name is not unique).
     */
    public DataItemDeclaration[] getDataItem(String name) {
        final String key = normalize(name);
        return dataItems.stream().filter(d -> normalize(d.getName()).equals(key))
                        .toArray(DataItemDeclaration[]::new);
    }

    public SectionDeclaration[] getSection(String name) {
        final String key = normalize(name);
        return sections.stream().filter(s -> normalize(s.getName()).equals(key))
                       .toArray(SectionDeclaration[]::new);
    }

    public ParagraphDeclaration[] getParagraph(String name) {
        final String key = normalize(name);
        return paragraphs.stream().filter(p -> normalize(p.getName()).equals(key))
                         .toArray(ParagraphDeclaration[]::new);
    }

    /**
     * The paragraphs of that name within the section.
     */
    public ParagraphDeclaration[] getParagraph(String name, SectionDeclaration section) {
        final String key = normalize(name);
        return paragraphs.stream().filter(p -> p.getSection() == section && normalize(p.getName()).equals(key))
                         .toArray(ParagraphDeclaration[]::new);
    }

    /**
     * The file of a SELECT entry; a second SELECT of the same name gets the first one's
     * declaration, marked as a duplicate.
     */
    public FileDeclaration declareFileSelect(Context context, ISourceReference source, String name) {
        FileDeclaration file = files.get(normalize(name));
        if (file == null) {
            file = new FileDeclaration(name, source);
            files.put(normalize(name), file);
        } else if (file.hasSelect()) {
            file.setSelectDuplicate(true);
        }
        file.setHasSelect();
        return file;
    }

    /**
     * The file of an FD entry, which its SELECT has declared; a file without one is reported and
     * declared here.
     */
    public FileDeclaration declareFileDescription(Context context, ISourceReference source, String name) {
        FileDeclaration file = getExistingFile(context, source, name);
        file.setHasFD();
        return file;
    }

    /**
     * The file of that name; an undeclared name is reported and declared, so the compilation goes
     * on and reports it once.
     */
    public FileDeclaration getExistingFile(Context context, ISourceReference source, String name) {
        FileDeclaration file = files.get(normalize(name));
        if (file == null) {
            context.getConsole().write(new CompilerMessage(CompilerMessageConstants.UNDECLARED_DATA_ITEM, source, name));
            file = new FileDeclaration(name, source);
            files.put(normalize(name), file);
        }
        return file;
    }

    /**
     * All files, or with withDefinitionOnly only those that have an FD entry.
     */
    public FileDeclaration[] getFiles(boolean withDefinitionOnly) {
        return files.values().stream().filter(f -> !withDefinitionOnly || f.hasFD())
                    .toArray(FileDeclaration[]::new);
    }
}
