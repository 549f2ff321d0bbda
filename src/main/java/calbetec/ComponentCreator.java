package calbetec;

import android.os.Trace;

/**
 * Makes a named component with the component's own factory, inside a trace section of its name.
 */
public final class ComponentCreator implements ComponentResolver {
    public final int kind;
    public final String name;
    public final ComponentSpec component;

    public ComponentCreator(int kind, String name, ComponentSpec component) {
        this.kind = kind;
        this.name = name;
        this.component = component;
    }

    @Override
    public Object getComponent(ComponentLookup lookup) {
        Trace.beginSection(this.name);
        try {
            return this.component.factory.getComponent(lookup);
        } finally {
            Trace.endSection();
        }
    }
}
