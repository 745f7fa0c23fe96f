// Stand-in for the video editor library's holder of the editor in use.
package videoeditor;

import editorimpl.VideoEditorImpl;

public class EditorHolder {
    public static VideoEditorImpl editor = new VideoEditorImpl();
}
