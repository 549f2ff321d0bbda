/*
 * Builds a class descriptor once, in the static initializer, and publishes it as classDescriptor.
 * It lives in the built-ins module's package named by BuiltinNames and has kind 4, the default
 * visibility and a single type parameter T.
 */
package calbetec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class TypeRegistry {
    public static final ClassDescriptorBuilder classDescriptor;

    static {
        DefaultModules defaults = DefaultModules.INSTANCE;
        ModuleHandle module = DefaultModules.builtInsModule;
        PackageScopeDescriptor packageScope = new PackageScopeDescriptor(module, BuiltinNames.packageName, 0);
        ClassDescriptorBuilder ko = new ClassDescriptorBuilder(packageScope, BuiltinNames.className.shortName(), SourceRefs.NONE);
        ko.kind = 4;
        VisibilityLevel visibility = VisibilityLevels.DEFAULT;
        // A null visibility is reported and then ends initialization with a NullPointerException
        // from throw null.
        if (visibility == null) {
            ClassDescriptorBuilder.reportNullArgument(9);
            throw null;
        }
        ko.visibility = visibility;
        List list = CollectionHelpers.listOf(TypeParameters.create(ko, 2, Identifier.of("T"), 0, SourceRefs.NONE));
        // Type parameters may be set only once. The type constructor is built right after because
        // it takes the finished typeParameters list, along with supertypes and storage.
        if (ko.typeParameters != null) {
            throw new IllegalStateException("Type parameters are already set for " + ko.getName());
        }
        ko.typeParameters = new ArrayList(list);
        ko.typeConstructor = new ClassTypeConstructor(ko, ko.typeParameters, ko.supertypes, ko.storage);
        Set<ScopeMember> members = (Set) Collections.emptySet();
        if (members == null) {
            ClassDescriptorBuilder.reportNullArgument(13);
            throw null;
        }
        Iterator<ScopeMember> iterator = members.iterator();
        while (iterator.hasNext()) {
            ((ScopeEntry) ((ScopeMember) iterator.next())).ownerType = ko.getDefaultType();
        }
        classDescriptor = ko;
    }

}
