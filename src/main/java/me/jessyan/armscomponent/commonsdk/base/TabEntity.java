package me.jessyan.armscomponent.commonsdk.base;

/**
 * 标签实体对象, 仅有文字
 */
public class TabEntity implements com.flyco.tablayout.a.a_2 {
    private String title;

    public TabEntity(String title) {
        this.title = title;
    }

    @Override
    public String a() {
        return title;
    }

    /**
     * Both icon values are 0, so the tab shows text only.
     */
    @Override
    public int b() {
        return 0;
    }

    @Override
    public int c() {
        return 0;
    }
}
