/*
 * Turns metaconfig values into typed shared terms and back into plain ATerm form. Each constructor
 * kind has a prototype field, a make overload that takes fun, args and annos, a make overload that
 * takes field values and names the term "_Sort_Kind", and a toTerm that rebuilds the plain term
 * under a lowercase name such as term-editor. String fields become quoted arity-0 constants in
 * both forms. The three list sorts, Properties, ButtonDescriptionList and MenuTitles, are built
 * one cell at a time from a head and tail, each with a cached empty instance, and share the
 * reverse, concat and append helpers. The constructor must finish before any make call, because
 * every make reads a prototype field it sets.
 */
package metaconfig;

import aterm.AFun;
import aterm.ATerm;
import aterm.ATermList;
import aterm.pure.PureFactory;

import metaconfig.types.ButtonArgs;
import metaconfig.types.ButtonDescription;
import metaconfig.types.ButtonDescriptionList;
import metaconfig.types.ButtonType;
import metaconfig.types.Configuration;
import metaconfig.types.MenuTitles;
import metaconfig.types.ModuleName;
import metaconfig.types.Properties;
import metaconfig.types.Property;

/**
 * Builds every metaconfig term on a PureFactory. Each typed term is made from a prototype through
 * the PureFactory's shared-object table, under a function symbol of its own, so that equal terms
 * are one object and never one of their plain terms.
 */
public class Factory
{
  /**
   * Every AFun, application, list and shared lookup in this class goes through this PureFactory.
   */
  private PureFactory factory;

  /**
   * One scratch object per kind. build overwrites it on every call, so it may only be touched
   * while its own monitor is held.
   */
  private Configuration protoConfiguration_List;
  private Property protoProperty_Button;
  private Property protoProperty_Extension;
  private ModuleName protoModuleName_Wildcard;
  private ButtonDescription protoButtonDescription_Default;
  private ButtonType protoButtonType_TermEditor;
  private ButtonType protoButtonType_EquationsEditor;
  private ButtonType protoButtonType_SyntaxEditor;
  private ButtonType protoButtonType_FeedbackList;
  private ButtonType protoButtonType_TreePanel;
  private ButtonType protoButtonType_ModulePopup;
  private ButtonType protoButtonType_NewModulePopup;
  private ButtonType protoButtonType_StudioMenubar;
  private ButtonType protoButtonType_StudioToolbar;
  private ButtonType protoButtonType_Wildcard;
  private ButtonArgs protoButtonArgs_Click;
  private ButtonArgs protoButtonArgs_Menu;
  private ButtonArgs protoButtonArgs_Menuwithshortcut;
  private ButtonArgs protoButtonArgs_Icon;

  /**
   * List prototypes and their cached empty lists. Each emptyX is returned by the no-argument makeX
   * and ends the one-cell list that append builds.
   */
  private Properties protoProperties;
  private Properties emptyProperties;
  private ButtonDescriptionList protoButtonDescriptionList;
  private ButtonDescriptionList emptyButtonDescriptionList;
  private MenuTitles protoMenuTitles;
  private MenuTitles emptyMenuTitles;

  /**
   * Order matters. Each emptyX is built by makeX, which locks and fills protoX, so protoX must
   * already be assigned or the synchronized block throws NullPointerException.
   */
  public Factory(PureFactory factory)
  {
    this.factory = factory;
    protoConfiguration_List = new metaconfig.types.configuration.List(this);
    protoProperty_Button = new metaconfig.types.property.Button(this);
    protoProperty_Extension = new metaconfig.types.property.Extension(this);
    protoModuleName_Wildcard = new metaconfig.types.modulename.Wildcard(this);
    protoButtonDescription_Default = new metaconfig.types.buttondescription.Default(this);
    protoButtonType_TermEditor = new metaconfig.types.buttontype.TermEditor(this);
    protoButtonType_EquationsEditor = new metaconfig.types.buttontype.EquationsEditor(this);
    protoButtonType_SyntaxEditor = new metaconfig.types.buttontype.SyntaxEditor(this);
    protoButtonType_FeedbackList = new metaconfig.types.buttontype.FeedbackList(this);
    protoButtonType_TreePanel = new metaconfig.types.buttontype.TreePanel(this);
    protoButtonType_ModulePopup = new metaconfig.types.buttontype.ModulePopup(this);
    protoButtonType_NewModulePopup = new metaconfig.types.buttontype.NewModulePopup(this);
    protoButtonType_StudioMenubar = new metaconfig.types.buttontype.StudioMenubar(this);
    protoButtonType_StudioToolbar = new metaconfig.types.buttontype.StudioToolbar(this);
    protoButtonType_Wildcard = new metaconfig.types.buttontype.Wildcard(this);
    protoButtonArgs_Click = new metaconfig.types.buttonargs.Click(this);
    protoButtonArgs_Menu = new metaconfig.types.buttonargs.Menu(this);
    protoButtonArgs_Menuwithshortcut = new metaconfig.types.buttonargs.Menuwithshortcut(this);
    protoButtonArgs_Icon = new metaconfig.types.buttonargs.Icon(this);
    protoProperties = new Properties(this);
    // A null head and a null tail give the empty Properties list.
    emptyProperties = makeProperties(null, null);
    protoButtonDescriptionList = new ButtonDescriptionList(this);
    emptyButtonDescriptionList = makeButtonDescriptionList(null, null);
    protoMenuTitles = new MenuTitles(this);
    // The cast selects the private ATerm overload. A bare null would match both the String and the
    // ATerm overload, and the String one would pass null through str.
    emptyMenuTitles = makeMenuTitles((ATerm) null, null);
  }

  public PureFactory getPureFactory()
  {
    return factory;
  }

  /**
   * Both make overloads of every kind meet here. The prototype's fields are filled first, and
   * PureFactory.build then looks it up in the shared table by those fields.
   */
  private AbstractType build(AbstractType prototype, AFun fun, ATerm[] args, ATermList annos)
  {
    // The lock is per prototype, so two threads building the same kind cannot interleave their
    // field writes, while different kinds can still build at the same time.
    synchronized (prototype) {
      // Note the argument order: annos comes first here, but last in build's own signature.
      prototype.initHashCode(annos, fun, args);
      return (AbstractType) factory.build(prototype);
    }
  }

  /**
   * The arity comes from the argument count and the annotations are always empty. For example,
   * ("_ButtonArgs_Icon", t, p) gives an unquoted AFun of arity 2, and ("_ButtonType_TermEditor")
   * with no args gives a constant.
   */
  private AbstractType build(AbstractType prototype, String name, ATerm... args)
  {
    return build(prototype, factory.makeAFun(name, args.length, false), args, factory.makeList());
  }

  /**
   * The whole string becomes the name of a quoted AFun of arity 0. The typed getters read it back
   * with getAFun().getName(), so "Open" goes in and "Open" comes out.
   */
  private ATerm str(String value)
  {
    return factory.makeAppl(factory.makeAFun(value, 0, true));
  }

  /**
   * Same as the varargs build, but the result is an ordinary application with no prototype, so no
   * typed class is involved.
   */
  private ATerm plain(String name, ATerm... args)
  {
    return factory.makeAppl(factory.makeAFun(name, args.length, false), args);
  }

  /**
   * Each typed class's make() calls the matching overload of this form. fun is used as given and
   * is not checked against the "_Configuration_List" name.
   */
  public Configuration makeConfiguration_List(AFun fun, ATerm[] args, ATermList annos)
  {
    return (Configuration) build(protoConfiguration_List, fun, args, annos);
  }

  public Configuration makeConfiguration_List(Properties list)
  {
    // The Properties list is stored as the single argument and stays typed.
    return (Configuration) build(protoConfiguration_List, "_Configuration_List", list);
  }

  /**
   * The list is converted by its own toTerm, so nested typed terms also come out in plain form.
   */
  public ATerm toTerm(metaconfig.types.configuration.List arg)
  {
    return plain("list", arg.getList().toTerm());
  }

  public Property makeProperty_Button(AFun fun, ATerm[] args, ATermList annos)
  {
    return (Property) build(protoProperty_Button, fun, args, annos);
  }

  public Property makeProperty_Button(String module, ButtonDescriptionList descriptions, ATerm actions)
  {
    // module is wrapped by str, while descriptions and actions are stored as the terms passed in.
    return (Property) build(protoProperty_Button, "_Property_Button", str(module), descriptions, actions);
  }

  public ATerm toTerm(metaconfig.types.property.Button arg)
  {
    // actions is reused unchanged in the plain form, but module is re-wrapped and descriptions is
    // converted.
    return plain("button", str(arg.getModule()), arg.getDescriptions().toTerm(), arg.getActions());
  }

  public Property makeProperty_Extension(AFun fun, ATerm[] args, ATermList annos)
  {
    return (Property) build(protoProperty_Extension, fun, args, annos);
  }

  public Property makeProperty_Extension(String language, String extension)
  {
    // Two quoted constants: the language at index 0 and the extension at index 1.
    return (Property) build(protoProperty_Extension, "_Property_Extension", str(language), str(extension));
  }

  public ATerm toTerm(metaconfig.types.property.Extension arg)
  {
    return plain("extension", str(arg.getLanguage()), str(arg.getExtension()));
  }

  public ModuleName makeModuleName_Wildcard(AFun fun, ATerm[] args, ATermList annos)
  {
    return (ModuleName) build(protoModuleName_Wildcard, fun, args, annos);
  }

  public ModuleName makeModuleName_Wildcard()
  {
    return (ModuleName) build(protoModuleName_Wildcard, "_ModuleName_Wildcard");
  }

  public ATerm toTerm(metaconfig.types.modulename.Wildcard arg)
  {
    // This plain term is identical to the one for ButtonType Wildcard further down, so the plain
    // form alone does not say which sort it came from.
    return plain("wildcard");
  }

  public ButtonDescription makeButtonDescription_Default(AFun fun, ATerm[] args, ATermList annos)
  {
    return (ButtonDescription) build(protoButtonDescription_Default, fun, args, annos);
  }

  public ButtonDescription makeButtonDescription_Default(ButtonType buttontype, ButtonArgs args)
  {
    // Example: (TermEditor, Click) is stored typed as _ButtonDescription_Default(typed TermEditor,
    // typed Click).
    return (ButtonDescription) build(protoButtonDescription_Default, "_ButtonDescription_Default", buttontype, args);
  }

  public ATerm toTerm(metaconfig.types.buttondescription.Default arg)
  {
    // Both children are converted, so the result is default(term-editor, click) for the example
    // above.
    return plain("default", arg.getButtontype().toTerm(), arg.getArgs().toTerm());
  }

  public ButtonType makeButtonType_TermEditor(AFun fun, ATerm[] args, ATermList annos)
  {
    return (ButtonType) build(protoButtonType_TermEditor, fun, args, annos);
  }

  public ButtonType makeButtonType_TermEditor()
  {
    // An arity-0 typed constant. The other ButtonType kinds below follow the same make, make and
    // toTerm pattern and differ only in names.
    return (ButtonType) build(protoButtonType_TermEditor, "_ButtonType_TermEditor");
  }

  public ATerm toTerm(metaconfig.types.buttontype.TermEditor arg)
  {
    return plain("term-editor");
  }

  public ButtonType makeButtonType_EquationsEditor(AFun fun, ATerm[] args, ATermList annos)
  {
    return (ButtonType) build(protoButtonType_EquationsEditor, fun, args, annos);
  }

  public ButtonType makeButtonType_EquationsEditor()
  {
    return (ButtonType) build(protoButtonType_EquationsEditor, "_ButtonType_EquationsEditor");
  }

  public ATerm toTerm(metaconfig.types.buttontype.EquationsEditor arg)
  {
    return plain("equations-editor");
  }

  public ButtonType makeButtonType_SyntaxEditor(AFun fun, ATerm[] args, ATermList annos)
  {
    return (ButtonType) build(protoButtonType_SyntaxEditor, fun, args, annos);
  }

  public ButtonType makeButtonType_SyntaxEditor()
  {
    return (ButtonType) build(protoButtonType_SyntaxEditor, "_ButtonType_SyntaxEditor");
  }

  public ATerm toTerm(metaconfig.types.buttontype.SyntaxEditor arg)
  {
    return plain("syntax-editor");
  }

  public ButtonType makeButtonType_FeedbackList(AFun fun, ATerm[] args, ATermList annos)
  {
    return (ButtonType) build(protoButtonType_FeedbackList, fun, args, annos);
  }

  public ButtonType makeButtonType_FeedbackList()
  {
    return (ButtonType) build(protoButtonType_FeedbackList, "_ButtonType_FeedbackList");
  }

  public ATerm toTerm(metaconfig.types.buttontype.FeedbackList arg)
  {
    return plain("feedback-list");
  }

  public ButtonType makeButtonType_TreePanel(AFun fun, ATerm[] args, ATermList annos)
  {
    return (ButtonType) build(protoButtonType_TreePanel, fun, args, annos);
  }

  public ButtonType makeButtonType_TreePanel()
  {
    return (ButtonType) build(protoButtonType_TreePanel, "_ButtonType_TreePanel");
  }

  public ATerm toTerm(metaconfig.types.buttontype.TreePanel arg)
  {
    return plain("tree-panel");
  }

  public ButtonType makeButtonType_ModulePopup(AFun fun, ATerm[] args, ATermList annos)
  {
    return (ButtonType) build(protoButtonType_ModulePopup, fun, args, annos);
  }

  public ButtonType makeButtonType_ModulePopup()
  {
    return (ButtonType) build(protoButtonType_ModulePopup, "_ButtonType_ModulePopup");
  }

  public ATerm toTerm(metaconfig.types.buttontype.ModulePopup arg)
  {
    return plain("module-popup");
  }

  public ButtonType makeButtonType_NewModulePopup(AFun fun, ATerm[] args, ATermList annos)
  {
    return (ButtonType) build(protoButtonType_NewModulePopup, fun, args, annos);
  }

  public ButtonType makeButtonType_NewModulePopup()
  {
    return (ButtonType) build(protoButtonType_NewModulePopup, "_ButtonType_NewModulePopup");
  }

  public ATerm toTerm(metaconfig.types.buttontype.NewModulePopup arg)
  {
    return plain("new-module-popup");
  }

  public ButtonType makeButtonType_StudioMenubar(AFun fun, ATerm[] args, ATermList annos)
  {
    return (ButtonType) build(protoButtonType_StudioMenubar, fun, args, annos);
  }

  public ButtonType makeButtonType_StudioMenubar()
  {
    return (ButtonType) build(protoButtonType_StudioMenubar, "_ButtonType_StudioMenubar");
  }

  public ATerm toTerm(metaconfig.types.buttontype.StudioMenubar arg)
  {
    return plain("studio-menubar");
  }

  public ButtonType makeButtonType_StudioToolbar(AFun fun, ATerm[] args, ATermList annos)
  {
    return (ButtonType) build(protoButtonType_StudioToolbar, fun, args, annos);
  }

  public ButtonType makeButtonType_StudioToolbar()
  {
    return (ButtonType) build(protoButtonType_StudioToolbar, "_ButtonType_StudioToolbar");
  }

  public ATerm toTerm(metaconfig.types.buttontype.StudioToolbar arg)
  {
    return plain("studio-toolbar");
  }

  public ButtonType makeButtonType_Wildcard(AFun fun, ATerm[] args, ATermList annos)
  {
    return (ButtonType) build(protoButtonType_Wildcard, fun, args, annos);
  }

  public ButtonType makeButtonType_Wildcard()
  {
    return (ButtonType) build(protoButtonType_Wildcard, "_ButtonType_Wildcard");
  }

  public ATerm toTerm(metaconfig.types.buttontype.Wildcard arg)
  {
    // The same plain term as ModuleName Wildcard.
    return plain("wildcard");
  }

  public ButtonArgs makeButtonArgs_Click(AFun fun, ATerm[] args, ATermList annos)
  {
    return (ButtonArgs) build(protoButtonArgs_Click, fun, args, annos);
  }

  public ButtonArgs makeButtonArgs_Click()
  {
    return (ButtonArgs) build(protoButtonArgs_Click, "_ButtonArgs_Click");
  }

  public ATerm toTerm(metaconfig.types.buttonargs.Click arg)
  {
    return plain("click");
  }

  public ButtonArgs makeButtonArgs_Menu(AFun fun, ATerm[] args, ATermList annos)
  {
    return (ButtonArgs) build(protoButtonArgs_Menu, fun, args, annos);
  }

  public ButtonArgs makeButtonArgs_Menu(MenuTitles list)
  {
    // The MenuTitles list is kept typed at index 0.
    return (ButtonArgs) build(protoButtonArgs_Menu, "_ButtonArgs_Menu", list);
  }

  public ATerm toTerm(metaconfig.types.buttonargs.Menu arg)
  {
    return plain("menu", arg.getList().toTerm());
  }

  public ButtonArgs makeButtonArgs_Menuwithshortcut(AFun fun, ATerm[] args, ATermList annos)
  {
    return (ButtonArgs) build(protoButtonArgs_Menuwithshortcut, fun, args, annos);
  }

  public ButtonArgs makeButtonArgs_Menuwithshortcut(MenuTitles list, String shortcut)
  {
    // The list goes to index 0 and the shortcut string, as a quoted constant, to index 1.
    return (ButtonArgs) build(protoButtonArgs_Menuwithshortcut, "_ButtonArgs_Menuwithshortcut", list, str(shortcut));
  }

  public ATerm toTerm(metaconfig.types.buttonargs.Menuwithshortcut arg)
  {
    return plain("menuwithshortcut", arg.getList().toTerm(), str(arg.getShortcut()));
  }

  public ButtonArgs makeButtonArgs_Icon(AFun fun, ATerm[] args, ATermList annos)
  {
    return (ButtonArgs) build(protoButtonArgs_Icon, fun, args, annos);
  }

  public ButtonArgs makeButtonArgs_Icon(String title, String path)
  {
    // title goes to index 0 and path to index 1, and both are quoted constants.
    return (ButtonArgs) build(protoButtonArgs_Icon, "_ButtonArgs_Icon", str(title), str(path));
  }

  public ATerm toTerm(metaconfig.types.buttonargs.Icon arg)
  {
    return plain("icon", str(arg.getTitle()), str(arg.getPath()));
  }

  /**
   * Each element is pushed onto the front of an accumulator that starts as the argument's own
   * empty list. For example, [a,b,c] becomes [a], then [b,a], then [c,b,a].
   */
  private ATermList reverseList(ATermList list)
  {
    ATermList reversed = list.getEmpty();
    for (; !list.isEmpty(); list = list.getNext()) {
      reversed = reversed.insert(list.getFirst());
    }
    return reversed;
  }

  /**
   * The reversed first list is pushed element by element onto second, so the result is first
   * followed by second. For [a,b] and [c]: reversing gives [b,a], then [b,c], then [a,b,c]. The
   * work is linear in the length of first only.
   */
  private ATermList concatList(ATermList first, ATermList second)
  {
    for (ATermList rest = reverseList(first); !rest.isEmpty(); rest = rest.getNext()) {
      second = second.insert(rest.getFirst());
    }
    return second;
  }

  /**
   * Every call returns the same cached empty instance.
   */
  public Properties makeProperties()
  {
    return emptyProperties;
  }

  /**
   * A null head and a null tail build the empty list, as the constructor does. Otherwise head
   * becomes the first element in front of tail.
   */
  public Properties makeProperties(Property head, Properties tail)
  {
    // The same per-prototype lock as in build, because this method fills the shared list prototype
    // the same way.
    synchronized (protoProperties) {
      protoProperties.initHashCode(factory.makeList(), head, tail);
      return (Properties) factory.build(protoProperties);
    }
  }

  /**
   * The cast holds only if getEmpty and insert on a Properties list return Properties.
   */
  public Properties reverse(Properties arg)
  {
    return (Properties) reverseList(arg);
  }

  public Properties concat(Properties arg0, Properties arg1)
  {
    return (Properties) concatList(arg0, arg1);
  }

  /**
   * tail is the element appended at the end. It is wrapped as a one-element list and concatenated,
   * so the cost grows with the length of list.
   */
  public Properties append(Properties list, Property tail)
  {
    return concat(list, makeProperties(tail, emptyProperties));
  }

  public ButtonDescriptionList makeButtonDescriptionList()
  {
    return emptyButtonDescriptionList;
  }

  public ButtonDescriptionList makeButtonDescriptionList(ButtonDescription head, ButtonDescriptionList tail)
  {
    synchronized (protoButtonDescriptionList) {
      protoButtonDescriptionList.initHashCode(factory.makeList(), head, tail);
      return (ButtonDescriptionList) factory.build(protoButtonDescriptionList);
    }
  }

  public ButtonDescriptionList reverse(ButtonDescriptionList arg)
  {
    return (ButtonDescriptionList) reverseList(arg);
  }

  public ButtonDescriptionList concat(ButtonDescriptionList arg0, ButtonDescriptionList arg1)
  {
    return (ButtonDescriptionList) concatList(arg0, arg1);
  }

  public ButtonDescriptionList append(ButtonDescriptionList list, ButtonDescription tail)
  {
    return concat(list, makeButtonDescriptionList(tail, emptyButtonDescriptionList));
  }

  public MenuTitles makeMenuTitles()
  {
    return emptyMenuTitles;
  }

  public MenuTitles makeMenuTitles(String head, MenuTitles tail)
  {
    // The title string is wrapped by str into a quoted constant before it becomes the head.
    return makeMenuTitles(str(head), tail);
  }

  private MenuTitles makeMenuTitles(ATerm head, MenuTitles tail)
  {
    // Same locking scheme as makeProperties, but on the MenuTitles prototype.
    synchronized (protoMenuTitles) {
      protoMenuTitles.initHashCode(factory.makeList(), head, tail);
      return (MenuTitles) factory.build(protoMenuTitles);
    }
  }

  public MenuTitles reverse(MenuTitles arg)
  {
    return (MenuTitles) reverseList(arg);
  }

  public MenuTitles concat(MenuTitles arg0, MenuTitles arg1)
  {
    return (MenuTitles) concatList(arg0, arg1);
  }

  public MenuTitles append(MenuTitles list, String tail)
  {
    // Appends one string by concatenating a one-element list, so the cost is linear in the length
    // of list.
    return concat(list, makeMenuTitles(tail, emptyMenuTitles));
  }
}
