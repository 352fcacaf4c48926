package app.navigation;

import app.nav.model.NavigationEvent.Action;

/**
 * описывает исполнителя команд
 */
public interface CommandHandler {

    /**
     * что делает исполнитель с командой
     */
    void execute(Action command);

    /**
     * возможно ли прежнее состояние
     * @return возможно ли перейти назад
     */
    boolean goBack();

    /**
     * возвращает контроллер в изначальное состояние
     */
    void popToStart();

}
