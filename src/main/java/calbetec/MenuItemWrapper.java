/*
 * Adapts a WrappedMenuItem to the platform MenuItem interface. Nearly every call is forwarded to
 * the wrapped item, and setters return this wrapper so calls can chain. Action providers, action
 * views and listeners are wrapped before they are stored, and the getters unwrap them again, so
 * callers only see their own objects. Content description and tooltip go through the wrapped
 * item's support setters instead.
 */
package calbetec;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.CollapsibleActionView;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import java.lang.reflect.Method;

public final class MenuItemWrapper
  extends BaseMenuWrapper
  implements MenuItem
{
  public Method reflectedMethod;
  /**
   * Every MenuItem call reaches this delegate. It is set once and is never null, because the
   * constructor rejects null.
   */
  public final WrappedMenuItem wrapped;
  
  public MenuItemWrapper(Context paramContext, WrappedMenuItem paramWrappedMenuItem)
  {
    super(paramContext);
    // Rejecting null here means no other method needs its own null check on wrapped.
    if (paramWrappedMenuItem == null) {
      throw new IllegalArgumentException("Wrapped Object can not be null.");
    }
    wrapped = paramWrappedMenuItem;
  }
  
  /**
   * The expand and collapse calls return the wrapped item's result unchanged.
   */
  @Override
  public boolean collapseActionView()
  {
    return wrapped.collapseActionView();
  }
  
  @Override
  public boolean expandActionView()
  {
    return wrapped.expandActionView();
  }
  
  @Override
  public ActionProvider getActionProvider()
  {
    // The wrapped item stores ActionProviderWrapper objects. Reading innerProvider hands back the
    // platform provider, or null when none is set.
    ActionProviderWrapper localActionProviderWrapper = wrapped.getSupportActionProvider();
    if (localActionProviderWrapper != null) {
      return localActionProviderWrapper.innerProvider;
    }
    return null;
  }
  
  @Override
  public View getActionView()
  {
    View localView = wrapped.getActionView();
    // Both setActionView methods store a CollapsibleActionView inside a CollapsibleViewWrapper,
    // and this unwraps it so the caller gets its own view back. Any other view is returned as it
    // is.
    if ((localView instanceof CollapsibleViewWrapper)) {
      localView = (View)((CollapsibleViewWrapper)localView).innerView;
    }
    return localView;
  }
  
  @Override
  public int getAlphabeticModifiers()
  {
    return wrapped.getAlphabeticModifiers();
  }
  
  @Override
  public char getAlphabeticShortcut()
  {
    return wrapped.getAlphabeticShortcut();
  }
  
  @Override
  public CharSequence getContentDescription()
  {
    return wrapped.getContentDescription();
  }
  
  @Override
  public int getGroupId()
  {
    return wrapped.getGroupId();
  }
  
  @Override
  public Drawable getIcon()
  {
    return wrapped.getIcon();
  }
  
  @Override
  public ColorStateList getIconTintList()
  {
    return wrapped.getIconTintList();
  }
  
  @Override
  public PorterDuff.Mode getIconTintMode()
  {
    return wrapped.getIconTintMode();
  }
  
  @Override
  public Intent getIntent()
  {
    return wrapped.getIntent();
  }
  
  @Override
  public int getItemId()
  {
    return wrapped.getItemId();
  }
  
  @Override
  public ContextMenu.ContextMenuInfo getMenuInfo()
  {
    return wrapped.getMenuInfo();
  }
  
  @Override
  public int getNumericModifiers()
  {
    return wrapped.getNumericModifiers();
  }
  
  @Override
  public char getNumericShortcut()
  {
    return wrapped.getNumericShortcut();
  }
  
  @Override
  public int getOrder()
  {
    return wrapped.getOrder();
  }
  
  @Override
  public SubMenu getSubMenu()
  {
    return wrapped.getSubMenu();
  }
  
  @Override
  public CharSequence getTitle()
  {
    return wrapped.getTitle();
  }
  
  @Override
  public CharSequence getTitleCondensed()
  {
    return wrapped.getTitleCondensed();
  }
  
  @Override
  public CharSequence getTooltipText()
  {
    return wrapped.getTooltipText();
  }
  
  @Override
  public boolean hasSubMenu()
  {
    return wrapped.hasSubMenu();
  }
  
  @Override
  public boolean isActionViewExpanded()
  {
    return wrapped.isActionViewExpanded();
  }
  
  @Override
  public boolean isCheckable()
  {
    return wrapped.isCheckable();
  }
  
  @Override
  public boolean isChecked()
  {
    return wrapped.isChecked();
  }
  
  @Override
  public boolean isEnabled()
  {
    return wrapped.isEnabled();
  }
  
  @Override
  public boolean isVisible()
  {
    return wrapped.isVisible();
  }
  
  @Override
  public MenuItem setActionProvider(ActionProvider paramActionProvider)
  {
    // For a null provider, null is stored instead of the wrapper, which clears the support
    // provider.
    Object localObject = new ActionProviderWrapper(this, paramActionProvider);
    if (paramActionProvider == null) {
      localObject = null;
    }
    wrapped.setSupportActionProvider((ActionProviderWrapper)localObject);
    return this;
  }
  
  @Override
  public MenuItem setActionView(int paramInt)
  {
    MenuItem localMenuItem = wrapped;
    // The wrapped item turns the resource id into a view, which is then read back because only the
    // built view can be tested for its type.
    localMenuItem.setActionView(paramInt);
    View localView = localMenuItem.getActionView();
    // Views that handle collapse themselves are wrapped so the support item can drive them
    if ((localView instanceof CollapsibleActionView)) {
      localMenuItem.setActionView(new CollapsibleViewWrapper(localView));
    }
    return this;
  }
  
  @Override
  public MenuItem setActionView(View paramView)
  {
    // The view is wrapped before it is stored, which matches the resource-id overload and lets
    // getActionView unwrap it later.
    if ((paramView instanceof CollapsibleActionView)) {
      paramView = new CollapsibleViewWrapper(paramView);
    }
    wrapped.setActionView(paramView);
    return this;
  }
  
  @Override
  public MenuItem setAlphabeticShortcut(char paramChar)
  {
    wrapped.setAlphabeticShortcut(paramChar);
    return this;
  }
  
  @Override
  public MenuItem setAlphabeticShortcut(char paramChar, int paramInt)
  {
    wrapped.setAlphabeticShortcut(paramChar, paramInt);
    return this;
  }
  
  @Override
  public MenuItem setCheckable(boolean paramBoolean)
  {
    wrapped.setCheckable(paramBoolean);
    return this;
  }
  
  @Override
  public MenuItem setChecked(boolean paramBoolean)
  {
    wrapped.setChecked(paramBoolean);
    return this;
  }
  
  @Override
  public MenuItem setContentDescription(CharSequence paramCharSequence)
  {
    // This goes to the support setter, as does setTooltipText.
    wrapped.setSupportContentDescription(paramCharSequence);
    return this;
  }
  
  @Override
  public MenuItem setEnabled(boolean paramBoolean)
  {
    wrapped.setEnabled(paramBoolean);
    return this;
  }
  
  @Override
  public MenuItem setIcon(int paramInt)
  {
    wrapped.setIcon(paramInt);
    return this;
  }
  
  @Override
  public MenuItem setIcon(Drawable paramDrawable)
  {
    wrapped.setIcon(paramDrawable);
    return this;
  }
  
  @Override
  public MenuItem setIconTintList(ColorStateList paramColorStateList)
  {
    wrapped.setIconTintList(paramColorStateList);
    return this;
  }
  
  @Override
  public MenuItem setIconTintMode(PorterDuff.Mode paramMode)
  {
    wrapped.setIconTintMode(paramMode);
    return this;
  }
  
  @Override
  public MenuItem setIntent(Intent paramIntent)
  {
    wrapped.setIntent(paramIntent);
    return this;
  }
  
  @Override
  public MenuItem setNumericShortcut(char paramChar)
  {
    wrapped.setNumericShortcut(paramChar);
    return this;
  }
  
  @Override
  public MenuItem setNumericShortcut(char paramChar, int paramInt)
  {
    wrapped.setNumericShortcut(paramChar, paramInt);
    return this;
  }
  
  @Override
  public MenuItem setOnActionExpandListener(MenuItem.OnActionExpandListener paramOnActionExpandListener)
  {
    // A null listener is passed on as null, which clears it. Otherwise the listener is wrapped
    // together with this wrapper.
    Object localObject = null;
    if (paramOnActionExpandListener != null) {
      localObject = new MenuItemExpandListenerWrapper(this, paramOnActionExpandListener);
    }
    wrapped.setOnActionExpandListener((MenuItemExpandListenerWrapper)localObject);
    return this;
  }
  
  @Override
  public MenuItem setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener paramOnMenuItemClickListener)
  {
    // localObject starts as the listener itself but is replaced whenever that is non-null. The
    // cast therefore only ever receives null or a MenuItemClickListenerWrapper.
    Object localObject = paramOnMenuItemClickListener;
    if (paramOnMenuItemClickListener != null) {
      localObject = new MenuItemClickListenerWrapper(this, paramOnMenuItemClickListener);
    }
    wrapped.setOnMenuItemClickListener((MenuItemClickListenerWrapper)localObject);
    return this;
  }
  
  @Override
  public MenuItem setShortcut(char paramChar1, char paramChar2)
  {
    wrapped.setShortcut(paramChar1, paramChar2);
    return this;
  }
  
  @Override
  public MenuItem setShortcut(char paramChar1, char paramChar2, int paramInt1, int paramInt2)
  {
    wrapped.setShortcut(paramChar1, paramChar2, paramInt1, paramInt2);
    return this;
  }
  
  @Override
  public void setShowAsAction(int paramInt)
  {
    // This is the one setter without a return value, as the MenuItem signature requires.
    wrapped.setShowAsAction(paramInt);
  }
  
  @Override
  public MenuItem setShowAsActionFlags(int paramInt)
  {
    // Unlike setShowAsAction, this returns this wrapper so the call can chain.
    wrapped.setShowAsActionFlags(paramInt);
    return this;
  }
  
  @Override
  public MenuItem setTitle(int paramInt)
  {
    wrapped.setTitle(paramInt);
    return this;
  }
  
  @Override
  public MenuItem setTitle(CharSequence paramCharSequence)
  {
    wrapped.setTitle(paramCharSequence);
    return this;
  }
  
  @Override
  public MenuItem setTitleCondensed(CharSequence paramCharSequence)
  {
    wrapped.setTitleCondensed(paramCharSequence);
    return this;
  }
  
  @Override
  public MenuItem setTooltipText(CharSequence paramCharSequence)
  {
    wrapped.setSupportTooltipText(paramCharSequence);
    return this;
  }
  
  @Override
  public MenuItem setVisible(boolean paramBoolean)
  {
    // This returns the wrapped item's own result rather than this wrapper, so a call chained after
    // setVisible acts on the wrapped item directly.
    return wrapped.setVisible(paramBoolean);
  }
}
