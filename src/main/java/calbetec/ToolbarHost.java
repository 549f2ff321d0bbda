package calbetec;

import androidx.appcompat.widget.Toolbar;

// An activity whose toolbar its controller screens may use
public interface ToolbarHost {
    Toolbar getToolbar();
}
