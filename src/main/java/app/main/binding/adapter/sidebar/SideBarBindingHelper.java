package app.main.binding.adapter.sidebar;

import command.BindingCommand;
import jr.yaodian.tv.view.sidebar.SideBar;

/** The letter index's binding adapter: each letter touched is handed to the bound command. */
public class SideBarBindingHelper {
    public static void bindCommand(SideBar sideBar, BindingCommand<String> command) {
        sideBar.setOnLetterSelectedListener(command == null ? null : command::execute);
    }
}
