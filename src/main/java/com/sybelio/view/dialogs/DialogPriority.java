package com.sybelio.view.dialogs;

/**
 * 弹窗优先级: 高优先级的弹窗显示时, 低优先级的弹窗不再显示
 */
public enum DialogPriority {
    /**
     * Declaration order is the priority order used by compareTo: later constants rank higher.
     */
    LOW,
    MEDIUM,
    HIGH
}
