/*
 * Text-only tab entry: it returns the title passed to the constructor and 0 for both the selected
 * and unselected icon ids.
 */
package me.jessyan.armscomponent.commonsdk.base;

/**
 * 标签实体对象, 仅有文字
 */
public class TabEntity implements com.flyco.tablayout.listener.CustomTabEntity {
    private String title;

    public TabEntity(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
