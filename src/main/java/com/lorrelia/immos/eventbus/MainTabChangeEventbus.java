/*
 * Posts a main-tab change through EventBus as a plain int.
 */
package com.lorrelia.immos.eventbus;

/**
 * MainTabChangeEventbus
 *
 */
public class MainTabChangeEventbus extends BaseEvent{

    int tabType;

    public MainTabChangeEventbus(int tabType) {
        this.tabType = tabType;
    }

    public static void postEvent(int tabType) {
        new MainTabChangeEventbus(tabType).post();
    }

    public int getTabType() {
        return tabType;
    }

    /**
     * Maps each tab to the int the event carries: CHAT 0, FRIEND 1, MY 2. For example,
     * FRIEND.getTypes() gives 1.
     */
    public enum MainTabType{
        CHAT(0),
        FRIEND(1),
        MY(2);

        int types;

        MainTabType(int typeInit){
            types = typeInit;
        }

        public int getTypes() {
            return types;
        }
    }
}
